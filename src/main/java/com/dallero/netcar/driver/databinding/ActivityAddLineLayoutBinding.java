/*
 * Exposes the add-line screen's empty TextView, its lineRecy RecyclerView and the nested title
 * binding as final fields fixed in the constructor. Static factories inflate
 * activity_add_line_layout, with or without a parent, or bind a view already inflated from it. All
 * of them go through ViewDataBinding with the default binding component.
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
 * Typed references to the views of activity_add_line_layout. title is the nested binding of the
 * included layout_title, not a plain view.
 */
public abstract class ActivityAddLineLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView lineRecy;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Parameters are in alphabetical order by field name, and the subclass passes its mapped views
     * in that order.
     */
    protected ActivityAddLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView empty, RecyclerView lineRecy, LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.lineRecy = lineRecy;
        this.title = title;
        // Registers this binding as the title binding's container, so the two rebind together.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityAddLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddLineLayoutBinding>inflateInternal(inflater, R.layout.activity_add_line_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller places the returned root
        // itself.
        return ViewDataBinding.<ActivityAddLineLayoutBinding>inflateInternal(inflater, R.layout.activity_add_line_layout, null, false, component);
    }

    /**
     * Wraps an existing view from activity_add_line_layout rather than inflating a new one.
     */
    public static ActivityAddLineLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddLineLayoutBinding) bind(component, view, R.layout.activity_add_line_layout);
    }
}
