/*
 * Declares typed references for the monthly reconciliation screen: the rule icon and tip, the
 * month selector row and label, several amount labels, a withdraw view, and a RecyclerView inside
 * a SmartRefreshLayout. It also holds the nested binding of the included title layout. Static
 * factories build it from R.layout.activity_reconciliation_layout, with every inflate path ending
 * in ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used. All thirteen references are
 * final and set once by the protected constructor, so a subclass must resolve every view before
 * calling it.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dallero.netcar.driver.R;

/**
 * Views of activity_reconciliation_layout: the monthly settlement summary and its days.
 */
public abstract class ActivityReconciliationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRule;
    /**
     * A LinearLayout holding the month selection, as opposed to the timeMonth label.
     */
    @NonNull
    public final LinearLayout lineTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView timeMonth;
    /**
     * The nested binding of the included title layout, not a plain view.
     */
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvLinePrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQRPrice;
    @NonNull
    public final TextView tvRuleTip;
    @NonNull
    public final TextView tvSettledAmount;
    @NonNull
    public final TextView tvTotalSettledAmount;
    @NonNull
    public final TextView tvWithdraw;

    /**
     * The parameters follow alphabetical order, not the order of the views in the layout. A
     * subclass's casts must match this order argument for argument.
     */
    protected ActivityReconciliationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRule
        , LinearLayout lineTime
        , RecyclerView recyclerView
        , SmartRefreshLayout smartRefresh
        , TextView timeMonth
        , LayoutTitleBinding title
        , TextView tvLinePrice
        , TextView tvPrice
        , TextView tvQRPrice
        , TextView tvRuleTip
        , TextView tvSettledAmount
        , TextView tvTotalSettledAmount
        , TextView tvWithdraw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRule = ivRule;
        this.lineTime = lineTime;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.timeMonth = timeMonth;
        this.title = title;
        // Makes this binding the container of title, so title's rebind requests are passed up to
        // this binding.
        setContainedBinding(this.title);
        this.tvLinePrice = tvLinePrice;
        this.tvPrice = tvPrice;
        this.tvQRPrice = tvQRPrice;
        this.tvRuleTip = tvRuleTip;
        this.tvSettledAmount = tvSettledAmount;
        this.tvTotalSettledAmount = tvTotalSettledAmount;
        this.tvWithdraw = tvWithdraw;
    }
    /**
     * attachToRoot true adds the hierarchy to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityReconciliationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReconciliationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReconciliationLayoutBinding>inflateInternal(inflater, R.layout.activity_reconciliation_layout, root, attachToRoot, component);
    }
    /**
     * Produces a detached hierarchy, which the caller attaches through getRoot().
     */
    @NonNull
    public static ActivityReconciliationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReconciliationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReconciliationLayoutBinding>inflateInternal(inflater, R.layout.activity_reconciliation_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityReconciliationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast requires the binding that ViewDataBinding.bind creates for this layout id to be of
     * this type.
     */
    @Deprecated
    public static ActivityReconciliationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReconciliationLayoutBinding)bind(component, view, R.layout.activity_reconciliation_layout);
    }
}
