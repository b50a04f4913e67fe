/*
 * Holds final references to the history order list, its SmartRefreshLayout container and the
 * included title binding, and offers static ways to create it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_history_order_layout, and the bind
 * overloads end in the library bind call with the same id. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of activity_history_order_layout: the history order list.
 */
public abstract class ActivityHistoryOrderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderRecycler;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    /**
     * A nested binding of the included title layout.
     */
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Only a subclass calls this, with views taken from the inflated tree; the field values never
     * change afterwards.
     */
    protected ActivityHistoryOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView orderRecycler
        , SmartRefreshLayout smartRefresh
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRecycler = orderRecycler;
        this.smartRefresh = smartRefresh;
        this.title = title;
        // Makes this binding the container of title, so that the title's rebind requests pass
        // through this one.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivityHistoryOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only provides layout params for the inflated
        // tree.
        return ViewDataBinding.<ActivityHistoryOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_history_order_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHistoryOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the returned tree is detached.
        return ViewDataBinding.<ActivityHistoryOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_history_order_layout, null, false, component);
    }
    public static ActivityHistoryOrderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of an inflated activity_history_order_layout; otherwise
        // the cast or lookup fails.
        return (ActivityHistoryOrderLayoutBinding)bind(component, view, R.layout.activity_history_order_layout);
    }
}
