/*
 * Gives typed access to the two included bindings of frag_home_layout, home and order. The static
 * inflate and bind overloads end in a ViewDataBinding helper called with
 * R.layout.frag_home_layout. The forms without a component argument fill in DataBindingUtil's
 * default component. The concrete subclass passes the resolved bindings to the protected
 * constructor, which registers both as contained bindings.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of frag_home_layout.
 */
public abstract class FragHomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHomeBinding home;
    @NonNull
    public final LayoutHomeOutCarBinding order;

    protected FragHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutHomeBinding home, LayoutHomeOutCarBinding order) {
        super(_bindingComponent, _root, _localFieldCount);
        this.home = home;
        // Each include is registered right after its field is set, so this binding becomes the
        // container of both home and order.
        setContainedBinding(this.home);
        this.order = order;
        setContainedBinding(this.order);
    }

    @NonNull
    public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attach flag pass through unchanged; with false, the root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragHomeLayoutBinding>inflateInternal(inflater, R.layout.frag_home_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false, matching the one-argument overload.
        return ViewDataBinding.<FragHomeLayoutBinding>inflateInternal(inflater, R.layout.frag_home_layout, null, false, component);
    }

    public static FragHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by frag_home_layout's id, so the result can be cast to this type.
        return (FragHomeLayoutBinding) bind(component, view, R.layout.frag_home_layout);
    }
}
