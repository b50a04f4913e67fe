/*
 * Gives typed access to the views of activity_wattle_layout and offers static entry points that
 * either inflate that layout or attach to a view that is already inflated. Each inflate and bind
 * path ends in a ViewDataBinding helper called with R.layout.activity_wattle_layout. The overloads
 * without a component argument supply DataBindingUtil's default component. The concrete subclass
 * finds the views and hands them to the protected constructor, which also registers the included
 * title binding.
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
 * Views of activity_wattle_layout: the wallet balance with its withdraw and detail entries.
 */
public abstract class ActivityWattleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView drawMoney;
    @NonNull
    public final TextView money;
    @NonNull
    public final LayoutTitleBinding title;

    protected ActivityWattleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detail
        , TextView drawMoney
        , TextView money
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.drawMoney = drawMoney;
        this.money = money;
        this.title = title;
        // Makes this binding the container of the included title binding, so the two are handled
        // as one tree.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivityWattleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's root and attach flag through unchanged; with attachToRoot false,
        // LayoutInflater uses the root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWattleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWattleLayoutBinding>inflateInternal(inflater, R.layout.activity_wattle_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWattleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the inflated view comes back unattached and gets no layout
        // parameters from a root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWattleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWattleLayoutBinding>inflateInternal(inflater, R.layout.activity_wattle_layout, null, false, component);
    }
    public static ActivityWattleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWattleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for view under this layout id, and the cast relies on
        // that id belonging to this layout.
        return (ActivityWattleLayoutBinding)bind(component, view, R.layout.activity_wattle_layout);
    }
}
