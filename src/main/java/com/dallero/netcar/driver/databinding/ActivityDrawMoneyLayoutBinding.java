/*
 * Holds one final, typed reference for each view with an id in the withdrawal layout, plus the
 * included title binding, and offers the static ways to create it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_draw_money_layout, and each bind overload
 * ends in the library bind call with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, so every field is set once and never changes.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.R;

/**
 * Views of activity_draw_money_layout: the withdrawal screen: bank card, month filter, bill days and total.
 */
public abstract class ActivityDrawMoneyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView editAllMoney;
    @NonNull
    public final LinearLayout haveBank;
    @NonNull
    public final LinearLayout lineTime;
    @NonNull
    public final RelativeLayout myBank;
    @NonNull
    public final TextView noBank;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submit;
    /**
     * A nested binding for the included title layout rather than a plain view; the constructor
     * registers it as a child.
     */
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvAllSelect;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCustomerService;
    @NonNull
    public final TextView tvTime;

    /**
     * Only a subclass calls this, with views already found in the inflated tree; _localFieldCount
     * is passed unchanged to ViewDataBinding.
     */
    protected ActivityDrawMoneyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bankName
        , TextView editAllMoney
        , LinearLayout haveBank
        , LinearLayout lineTime
        , RelativeLayout myBank
        , TextView noBank
        , RecyclerView recyclerView
        , TextView submit
        , LayoutTitleBinding title
        , TextView tvAllSelect
        , TextView tvContent
        , TextView tvCustomerService
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankName = bankName;
        this.editAllMoney = editAllMoney;
        this.haveBank = haveBank;
        this.lineTime = lineTime;
        this.myBank = myBank;
        this.noBank = noBank;
        this.recyclerView = recyclerView;
        this.submit = submit;
        this.title = title;
        // Makes this binding the container of title, so that a rebind requested by title is routed
        // through this binding.
        setContainedBinding(this.title);
        this.tvAllSelect = tvAllSelect;
        this.tvContent = tvContent;
        this.tvCustomerService = tvCustomerService;
        this.tvTime = tvTime;
    }
    @NonNull
    public static ActivityDrawMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params and may be null.
        return ViewDataBinding.<ActivityDrawMoneyLayoutBinding>inflateInternal(inflater, R.layout.activity_draw_money_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDrawMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is neither attached nor given layout params from a
        // parent.
        return ViewDataBinding.<ActivityDrawMoneyLayoutBinding>inflateInternal(inflater, R.layout.activity_draw_money_layout, null, false, component);
    }
    public static ActivityDrawMoneyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDrawMoneyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_draw_money_layout; the library
        // returns the binding already tagged on it or creates one.
        return (ActivityDrawMoneyLayoutBinding)bind(component, view, R.layout.activity_draw_money_layout);
    }
}
