/*
 * Holds typed references to the fourteen views of activity_login_layout and offers static inflate
 * and bind entry points for that layout. The views are an EditText, several TextViews, ImageViews
 * and LinearLayouts, a RelativeLayout and a plain View. Unlike the bindings with an included title
 * bar, this one contains no nested binding, so the constructor only stores the views. Each inflate
 * overload ends in inflateInternal with the activity_login_layout resource. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreement;
    @NonNull
    public final ImageView check;
    @NonNull
    public final RelativeLayout checkHave;
    @NonNull
    public final ImageView ivLoginWX;
    @NonNull
    public final LinearLayout lineAgain;
    @NonNull
    public final LinearLayout lineAgreement;
    @NonNull
    public final LinearLayout lineFirst;
    @NonNull
    public final TextView login;
    @NonNull
    public final ImageView logo;
    /**
     * An EditText, so its current text can be read from code.
     */
    @NonNull
    public final EditText phone;
    @NonNull
    public final LinearLayout phoneLin;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View phoneView;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvPhone;

    /**
     * Parameters are in alphabetical order of the field names, from agreement to tvPhone. A
     * subclass must pass each view by name, and _localFieldCount goes to the parent unchanged.
     */
    protected ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView agreement, ImageView check, RelativeLayout checkHave, ImageView ivLoginWX,
                                         LinearLayout lineAgain, LinearLayout lineAgreement, LinearLayout lineFirst,
                                         TextView login, ImageView logo, EditText phone, LinearLayout phoneLin, View phoneView,
                                         TextView tvChange, TextView tvPhone) {
        // Must run before any field is set, as Java requires for a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.check = check;
        this.checkHave = checkHave;
        this.ivLoginWX = ivLoginWX;
        this.lineAgain = lineAgain;
        this.lineAgreement = lineAgreement;
        this.lineFirst = lineFirst;
        this.login = login;
        this.logo = logo;
        this.phone = phone;
        this.phoneLin = phoneLin;
        this.phoneView = phoneView;
        this.tvChange = tvChange;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false but root is given, root still
        // supplies the layout params for the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes the inflated tree; component may be null.
        return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With no parent, the root view gets no parent-derived layout params.
        return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
    }

    public static ActivityLoginLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from activity_login_layout.
        return (ActivityLoginLayoutBinding) bind(component, view, R.layout.activity_login_layout);
    }
}
