/*
 * Holds typed references to the car list, the empty-state text and the title's nested binding for
 * the bind-car screen. Static inflate and bind methods create or look up the concrete subclass
 * through the data binding library, with the default component or one that is given.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of activity_bind_car. title is the nested binding of the included
 * layout_title, not a plain view.
 */
public abstract class ActivityBindCarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView carRecyclerView;
    @NonNull
    public final TextView noData;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * The concrete subclass calls this with views already resolved from the layout; the base
     * constructor records how many local fields are observed.
     */
    protected ActivityBindCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView carRecyclerView, TextView noData, LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carRecyclerView = carRecyclerView;
        this.noData = noData;
        this.title = title;
        // Registering the title as contained routes its rebind requests to this binding; it needs
        // title assigned first.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params and, when attachToRoot is true, receives the inflated view.
        return ViewDataBinding.<ActivityBindCarBinding>inflateInternal(inflater, R.layout.activity_bind_car, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned detached and without parent layout params.
        return ViewDataBinding.<ActivityBindCarBinding>inflateInternal(inflater, R.layout.activity_bind_car, null, false, component);
    }

    public static ActivityBindCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from activity_bind_car; the cast holds only for
        // that layout.
        return (ActivityBindCarBinding) bind(component, view, R.layout.activity_bind_car);
    }
}
