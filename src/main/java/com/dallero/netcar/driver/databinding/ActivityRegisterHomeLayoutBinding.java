/*
 * Gives code direct fields for the two text views of the registration home screen, plus static
 * factories that inflate that layout or bind an already inflated root. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the component overloads,
 * which pass the layout id to ViewDataBinding. This binding has no title include, so its
 * constructor registers no contained binding.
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
 * Typed references to the views of activity_register_home_layout.
 */
public abstract class ActivityRegisterHomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView register;
    @NonNull
    public final TextView registerQuestion;

    /**
     * register comes before registerQuestion, the alphabetical order a subclass must keep when it
     * passes the two TextViews.
     */
    protected ActivityRegisterHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView register, TextView registerQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.register = register;
        this.registerQuestion = registerQuestion;
    }

    @NonNull
    public static ActivityRegisterHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root only supplies layout parameters and the new view is
        // not added to it.
        return ViewDataBinding.<ActivityRegisterHomeLayoutBinding>inflateInternal(inflater, R.layout.activity_register_home_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false makes the result detached from any parent.
        return ViewDataBinding.<ActivityRegisterHomeLayoutBinding>inflateInternal(inflater, R.layout.activity_register_home_layout, null, false, component);
    }

    public static ActivityRegisterHomeLayoutBinding bind(@NonNull View view) {
        // The view must already be inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of activity_register_home_layout.
        return (ActivityRegisterHomeLayoutBinding) bind(component, view, R.layout.activity_register_home_layout);
    }
}
