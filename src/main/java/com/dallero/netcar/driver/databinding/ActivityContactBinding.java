/*
 * Declares final fields for the contact layout and static factories to inflate or bind
 * activity_contact. The layout has four rows, each a LinearLayout container paired with a
 * TextView, plus the included title binding. The subclass supplies the views to the protected
 * constructor. Each convenience overload adds the default DataBindingUtil component before
 * delegating to ViewDataBinding.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of activity_contact.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lineAddress;
    @NonNull
    public final LinearLayout lineCall;
    @NonNull
    public final LinearLayout lineQQ;
    @NonNull
    public final LinearLayout lineWebsite;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCallPhone;
    @NonNull
    public final TextView tvQQ;
    @NonNull
    public final TextView tvWebsite;

    /**
     * Parameters follow alphabetical order of field name, and the subclass must pass them in that
     * order. title is a nested binding, not a view.
     */
    protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout lineAddress, LinearLayout lineCall, LinearLayout lineQQ,
            LinearLayout lineWebsite, LayoutTitleBinding title, TextView tvAddress,
            TextView tvCallPhone, TextView tvQQ, TextView tvWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineAddress = lineAddress;
        this.lineCall = lineCall;
        this.lineQQ = lineQQ;
        this.lineWebsite = lineWebsite;
        this.title = title;
        // Making title contained routes its rebind requests through this binding, so both update
        // in one pass.
        setContainedBinding(this.title);
        this.tvAddress = tvAddress;
        this.tvCallPhone = tvCallPhone;
        this.tvQQ = tvQQ;
        this.tvWebsite = tvWebsite;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the library builds for this layout id, cast to this type. root and
        // attachToRoot follow LayoutInflater's rules.
        return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned tree is detached.
        return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
    }

    public static ActivityContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited static bind(Object, View, int) because the component comes
        // first. The view is expected to be this layout's root.
        return (ActivityContactBinding) bind(component, view, R.layout.activity_contact);
    }
}
