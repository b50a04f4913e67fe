/*
 * Public final references to the car RecyclerView, the empty and outCar TextViews and the included
 * title binding of activity_select_car_layout, with static factories to inflate or bind the
 * layout. The constructor stores them and registers title as a contained binding, so the parent's
 * rebinds and lifecycle owner reach it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), then call inflateInternal or the base bind with
 * R.layout.activity_select_car_layout.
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
 * Typed references to the views of activity_select_car_layout. title is the nested binding of the
 * included layout_title, not a plain view.
 */
public abstract class ActivitySelectCarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView carRecycler;
    @NonNull
    public final TextView empty;
    @NonNull
    public final TextView outCar;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Parameters follow the alphabetical order of the field names. The subclass casts its mapped
     * slots in this order, so reordering them here breaks those casts.
     */
    protected ActivitySelectCarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView carRecycler, TextView empty, TextView outCar, LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carRecycler = carRecycler;
        this.empty = empty;
        this.outCar = outCar;
        this.title = title;
        // Registered only after title is assigned, so the base class links a non-null nested
        // binding.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivitySelectCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectCarLayoutBinding>inflateInternal(inflater, R.layout.activity_select_car_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose layout parameters
        // are not resolved against any parent.
        return ViewDataBinding.<ActivitySelectCarLayoutBinding>inflateInternal(inflater, R.layout.activity_select_car_layout, null, false, component);
    }

    public static ActivitySelectCarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_select_car_layout.
        return (ActivitySelectCarLayoutBinding) bind(component, view, R.layout.activity_select_car_layout);
    }
}
