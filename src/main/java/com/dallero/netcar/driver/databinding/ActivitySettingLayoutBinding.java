/*
 * Gives non-null typed access to the rows and labels of activity_setting_layout and to the binding
 * of its included title. It also has static factories that inflate the layout or bind an existing
 * root. All factories end in ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.activity_setting_layout. The concrete subclass for that layout maps its view slots onto
 * the protected constructor's parameters, which follow field name order, not the order of views in
 * the layout.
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
 * Typed references to the views of activity_setting_layout.
 */
public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addUser;
    @NonNull
    public final LinearLayout lineAbout;
    @NonNull
    public final LinearLayout lineContact;
    @NonNull
    public final LinearLayout linePermission;
    @NonNull
    public final TextView loginOut;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final LinearLayout updatePhone;

    /**
     * The subclass passes the matching slot for each parameter in this order, so adding or
     * removing a view means changing this list and the subclass's argument list together.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addUser, LinearLayout lineAbout, LinearLayout lineContact,
            LinearLayout linePermission, TextView loginOut, LayoutTitleBinding title,
            TextView tvInfo, TextView tvPhone, TextView tvVersion, LinearLayout updatePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addUser = addUser;
        this.lineAbout = lineAbout;
        this.lineContact = lineContact;
        this.linePermission = linePermission;
        this.loginOut = loginOut;
        this.title = title;
        // Makes this binding the container of title, so the title's rebind requests run through
        // this binding's scheduling.
        setContainedBinding(this.title);
        this.tvInfo = tvInfo;
        this.tvPhone = tvPhone;
        this.tvVersion = tvVersion;
        this.updatePhone = updatePhone;
    }

    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the caller has to place the returned root.
        return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, null, false, component);
    }

    public static ActivitySettingLayoutBinding bind(@NonNull View view) {
        // Binds a root that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_setting_layout.
        return (ActivitySettingLayoutBinding) bind(component, view, R.layout.activity_setting_layout);
    }
}
