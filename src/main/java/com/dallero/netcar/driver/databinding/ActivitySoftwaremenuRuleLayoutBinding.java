/*
 * Holds a typed reference to the rule layout, whose only bound content is the included title
 * binding. The static inflate and bind methods pass this layout's id to the data binding library,
 * and the concrete subclass supplies the title through the protected constructor.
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
 * Views of activity_softwaremenu_rule_layout: the order hall rule screen (title bar only).
 */
public abstract class ActivitySoftwaremenuRuleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * The title is the only view argument; _localFieldCount comes from the subclass, which passes
     * 1.
     */
    protected ActivitySoftwaremenuRuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Links the title as a contained binding, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivitySoftwaremenuRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySoftwaremenuRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding's root is attached to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySoftwaremenuRuleLayoutBinding>inflateInternal(inflater, R.layout.activity_softwaremenu_rule_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySoftwaremenuRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySoftwaremenuRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place getRoot() itself.
        return ViewDataBinding.<ActivitySoftwaremenuRuleLayoutBinding>inflateInternal(inflater, R.layout.activity_softwaremenu_rule_layout, null, false, component);
    }
    public static ActivitySoftwaremenuRuleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySoftwaremenuRuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding of a view inflated from this layout and casts it to this type.
        return (ActivitySoftwaremenuRuleLayoutBinding)bind(component, view, R.layout.activity_softwaremenu_rule_layout);
    }
}
