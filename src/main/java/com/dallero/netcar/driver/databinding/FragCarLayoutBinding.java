/*
 * Gives typed access to the Banner view of frag_car_layout. Every inflate and bind overload ends
 * in a ViewDataBinding helper called with R.layout.frag_car_layout, and the overloads without a
 * component argument use DataBindingUtil's default component. There is no included layout, so the
 * constructor only stores the view.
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
import com.youth.banner.Banner;

/**
 * Typed references to the views of frag_car_layout.
 */
public abstract class FragCarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    protected FragCarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        // banner is a plain view, so no contained binding needs registering.
        this.banner = banner;
    }

    @NonNull
    public static FragCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through; when the flag is false, the root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragCarLayoutBinding>inflateInternal(inflater, R.layout.frag_car_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false, the same as the one-argument form.
        return ViewDataBinding.<FragCarLayoutBinding>inflateInternal(inflater, R.layout.frag_car_layout, null, false, component);
    }

    public static FragCarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragCarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding tied to this view under frag_car_layout's id, which is why the cast
        // holds.
        return (FragCarLayoutBinding) bind(component, view, R.layout.frag_car_layout);
    }
}
