/*
 * Gives typed access to the single ImageView of activity_welcome_layout. The static inflate and
 * bind overloads all end in a ViewDataBinding helper called with R.layout.activity_welcome_layout,
 * and the forms without a component argument use DataBindingUtil's default component. There is no
 * included layout, so the constructor only stores the view.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of activity_welcome_layout.
 */
public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView welCome;

    protected ActivityWelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView welCome) {
        super(_bindingComponent, _root, _localFieldCount);
        // No included binding exists here, so unlike the title-based layouts there is no
        // setContainedBinding call.
        this.welCome = welCome;
    }

    @NonNull
    public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through; a false flag means the root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to a null root with attachToRoot false.
        return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, null, false, component);
    }

    public static ActivityWelcomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the lookup is keyed by this layout's id.
        return (ActivityWelcomeLayoutBinding) bind(component, view, R.layout.activity_welcome_layout);
    }
}
