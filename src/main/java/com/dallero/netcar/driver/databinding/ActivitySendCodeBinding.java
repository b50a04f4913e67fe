/*
 * Holds typed, non-null references to the views of activity_send_code and to the binding of its
 * included title. It also offers static factories that inflate the layout or attach to a root that
 * is already inflated. Each factory ends in ViewDataBinding.inflateInternal or the library's bind
 * with R.layout.activity_send_code, and the concrete subclass for that layout fills the fields
 * through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.dallero.netcar.driver.custom.VerificationCodeView;

/**
 * Typed references to the views of activity_send_code.
 */
public abstract class ActivitySendCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeSend;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final VerificationCodeView viewVerificationCode;

    /**
     * Only the subclass calls this, and it picks the view slot that matches each parameter. The
     * parameters come in field name order, and _localFieldCount is how many observable fields that
     * subclass tracks.
     */
    protected ActivitySendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView codeSend, LayoutTitleBinding title, TextView tvPhone,
            VerificationCodeView viewVerificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeSend = codeSend;
        this.title = title;
        // Makes this binding the container of title, so a rebind the title requests is routed
        // through this binding rather than scheduled on its own.
        setContainedBinding(this.title);
        this.tvPhone = tvPhone;
        this.viewVerificationCode = viewVerificationCode;
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendCodeBinding>inflateInternal(inflater, R.layout.activity_send_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root is not attached and gets no layout params from a parent, so
        // the caller must add it to a view tree itself.
        return ViewDataBinding.<ActivitySendCodeBinding>inflateInternal(inflater, R.layout.activity_send_code, null, false, component);
    }

    public static ActivitySendCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_send_code.
        return (ActivitySendCodeBinding) bind(component, view, R.layout.activity_send_code);
    }
}
