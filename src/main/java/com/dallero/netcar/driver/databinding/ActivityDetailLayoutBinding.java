/*
 * Holds the views of activity_detail_layout as final fields: two heading texts, an amount text, a
 * time text, a SmartRefreshLayout wrapping a RecyclerView, and the included title binding. It also
 * offers the usual inflate and bind factories. Construction only stores what the subclass found
 * and registers title as a contained binding so that it updates together with this one.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dallero.netcar.driver.R;

/**
 * Views of activity_detail_layout: the balance, points or bonus log of one month.
 */
public abstract class ActivityDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView money;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView time;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView titleTop;
    @NonNull
    public final TextView titltTv;

    /**
     * Parameters follow alphabetical order of field name. The subclass casts its slots to match
     * this order.
     */
    protected ActivityDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView money
        , RecyclerView recyclerView
        , SmartRefreshLayout smartRefresh
        , TextView time
        , LayoutTitleBinding title
        , TextView titleTop
        , TextView titltTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.money = money;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.time = time;
        this.title = title;
        // Contained registration makes title's rebinds run through this binding's pass.
        setContainedBinding(this.title);
        this.titleTop = titleTop;
        this.titltTv = titltTv;
    }
    @NonNull
    public static ActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library builds for this layout id, cast to this type.
        return ViewDataBinding.<ActivityDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_detail_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned tree is detached and has
        // no parent layout parameters.
        return ViewDataBinding.<ActivityDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_detail_layout, null, false, component);
    }
    public static ActivityDetailLayoutBinding bind(@NonNull View view) {
        // Adds the default component and forwards to the two-argument overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited static bind(Object, View, int) because the component comes
        // first. The view is expected to be this layout's root.
        return (ActivityDetailLayoutBinding)bind(component, view, R.layout.activity_detail_layout);
    }
}
