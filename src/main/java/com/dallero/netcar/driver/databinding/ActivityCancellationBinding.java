/*
 * Holds typed references for the cancellation screen: a text input, three lists, a next action
 * text and the title's nested binding. The static inflate and bind methods obtain the concrete
 * subclass through the data binding library, with the default component or a given one.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of activity_cancellation. title is the nested binding of the
 * included layout_title, not a plain view.
 */
public abstract class ActivityCancellationBinding extends ViewDataBinding {
    /**
     * Free-text input of the screen.
     */
    @NonNull
    public final EditText edit;
    /**
     * First of three separate lists; each is passed in from its own slot by the subclass.
     */
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvNext;

    /**
     * The subclass passes views in this parameter order, which differs from their slot order.
     */
    protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edit, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, LayoutTitleBinding title, TextView tvNext) {
        // The base constructor gets the number of observed local fields; the subclass passes 1,
        // for the title.
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.title = title;
        this.tvNext = tvNext;
        // Runs after title is set; it makes this binding the title's container so the title's
        // rebind requests come here.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params and, if attachToRoot is true, receives the inflated view.
        return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the view is returned detached and without parent layout params.
        return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
    }

    public static ActivityCancellationBinding bind(@NonNull View view) {
        // Delegates with the default component to the lookup below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding of a view inflated from activity_cancellation; the cast
        // holds only for that layout.
        return (ActivityCancellationBinding) bind(component, view, R.layout.activity_cancellation);
    }
}
