/*
 * Holds typed references to the order layout's noData text view, its recycler and the included
 * title binding. Inflate overloads without a component supply DataBindingUtil's default component
 * and call their deprecated twins. Those twins inflate this layout resource through
 * ViewDataBinding.inflateInternal, and bind does the same through ViewDataBinding.bind.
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
 * Typed references to the views of activity_my_order_layout. title is the nested binding of the
 * included layout_title, not a plain view.
 */
public abstract class ActivityMyOrderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * The subclass passes 1 for _localFieldCount, leaving one observed-field slot, which title
     * uses.
     */
    protected ActivityMyOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView noData, RecyclerView recyclerView, LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.title = title;
        // Without this link, title would schedule its own rebinds instead of going through this
        // binding, and its pass would not run together with the parent's.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_my_order_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back unattached, because no parent is given and attachToRoot is false.
        return ViewDataBinding.<ActivityMyOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_my_order_layout, null, false, component);
    }

    public static ActivityMyOrderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds when view was inflated from this layout resource.
        return (ActivityMyOrderLayoutBinding) bind(component, view, R.layout.activity_my_order_layout);
    }
}
