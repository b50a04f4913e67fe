/*
 * Typed handle for the bank info layout that holds only the nested binding of its included title.
 * The static inflate and bind methods reach the concrete subclass through the data binding
 * library, using either the default component or one that is passed in.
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
 * Views of activity_bank_info_layout: the bank card info screen (title bar only).
 */
public abstract class ActivityBankInfoLayoutBinding extends ViewDataBinding {
    /**
     * Nested binding of the included title rather than a view; the constructor registers it as
     * contained.
     */
    @NonNull
    public final LayoutTitleBinding title;

    protected ActivityBankInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding title
    ) {
        // _localFieldCount tells the base class how many observed local fields to track; the
        // concrete subclass passes 1, for the title.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Marks this binding as the title's container, so rebind requests raised by the title are
        // routed here.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivityBankInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent is set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, also receives the inflated
        // view.
        return ViewDataBinding.<ActivityBankInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_bank_info_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBankInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBankInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // parent layout params.
        return ViewDataBinding.<ActivityBankInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_bank_info_layout, null, false, component);
    }
    public static ActivityBankInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBankInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout; the cast
        // holds only for that layout.
        return (ActivityBankInfoLayoutBinding)bind(component, view, R.layout.activity_bank_info_layout);
    }
}
