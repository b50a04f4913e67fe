/*
 * Declares typed references for the daily reconciliation screen: a RecyclerView inside a
 * SmartRefreshLayout, plus the nested binding of the included title layout. Static factories build
 * it from R.layout.activity_reconciliation_day_layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding.bind, falling back
 * to DataBindingUtil.getDefaultComponent() when no component is given. A subclass supplies all
 * three references once, through the protected constructor.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dallero.netcar.driver.R;

/**
 * Views of activity_reconciliation_day_layout: the settled orders of one day.
 */
public abstract class ActivityReconciliationDayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * The parameters are in alphabetical order. _localFieldCount is passed to the base class
     * unchanged.
     */
    protected ActivityReconciliationDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout smartRefresh
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.title = title;
        // Makes this binding the container of title, so title's rebind requests are handed up to
        // this binding.
        setContainedBinding(this.title);
    }
    /**
     * attachToRoot true adds the inflated views to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityReconciliationDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReconciliationDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReconciliationDayLayoutBinding>inflateInternal(inflater, R.layout.activity_reconciliation_day_layout, root, attachToRoot, component);
    }
    /**
     * Produces a detached hierarchy, which the caller must attach through getRoot().
     */
    @NonNull
    public static ActivityReconciliationDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReconciliationDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReconciliationDayLayoutBinding>inflateInternal(inflater, R.layout.activity_reconciliation_day_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityReconciliationDayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes ViewDataBinding.bind returns a binding of this type for this layout id.
     */
    @Deprecated
    public static ActivityReconciliationDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReconciliationDayLayoutBinding)bind(component, view, R.layout.activity_reconciliation_day_layout);
    }
}
