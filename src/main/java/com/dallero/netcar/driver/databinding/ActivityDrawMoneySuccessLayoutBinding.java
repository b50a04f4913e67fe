/*
 * Holds final, typed references to the three text views of the withdrawal result layout and to its
 * included title binding, and offers static ways to create it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_draw_money_success_layout, and the bind
 * overloads end in the library bind call with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.dallero.netcar.driver.R;

/**
 * Views of activity_draw_money_success_layout: the withdrawal result: amount, bank card and time.
 */
public abstract class ActivityDrawMoneySuccessLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView bankCard;
    @NonNull
    public final TextView fetchAmt;
    @NonNull
    public final TextView fetchTime;
    /**
     * A nested binding for the included title layout, not a view.
     */
    @NonNull
    public final LayoutTitleBinding title;

    protected ActivityDrawMoneySuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bankCard
        , TextView fetchAmt
        , TextView fetchTime
        , LayoutTitleBinding title
    ) {
        // Only a subclass calls this, with the views it has already located in the inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankCard = bankCard;
        this.fetchAmt = fetchAmt;
        this.fetchTime = fetchTime;
        this.title = title;
        // Registers title as a child so that its rebind requests go through this binding.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivityDrawMoneySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawMoneySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false it only supplies layout params.
        return ViewDataBinding.<ActivityDrawMoneySuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_draw_money_success_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDrawMoneySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDrawMoneySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no parent layout params.
        return ViewDataBinding.<ActivityDrawMoneySuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_draw_money_success_layout, null, false, component);
    }
    public static ActivityDrawMoneySuccessLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDrawMoneySuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated
        // activity_draw_money_success_layout.
        return (ActivityDrawMoneySuccessLayoutBinding)bind(component, view, R.layout.activity_draw_money_success_layout);
    }
}
