/*
 * Declares typed, non-null references to the eleven views of the navigation screen layout, along
 * with the static factories that produce a concrete binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_navi_layout, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The protected constructor is the only place the
 * final fields are set, so a subclass must resolve every view before it calls it.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of activity_navi_layout.
 */
public abstract class ActivityNaviLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView callPhone;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView content;
    @NonNull
    public final AMapNaviView map;
    @NonNull
    public final TrafficProgressBar myTrafficBar;
    @NonNull
    public final LinearLayout naviSdkAutonaviPortLeftwidget;
    @NonNull
    public final RelativeLayout relSpeed;
    @NonNull
    public final TextView speed;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView title;

    /**
     * Each field is assigned exactly once here. _localFieldCount is passed up unchanged and tells
     * the base class how many observable local fields the subclass tracks.
     */
    protected ActivityNaviLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView back, TextView callPhone, TextView cancel, TextView content, AMapNaviView map, TrafficProgressBar myTrafficBar, LinearLayout naviSdkAutonaviPortLeftwidget, RelativeLayout relSpeed, TextView speed, TextView submit, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.callPhone = callPhone;
        this.cancel = cancel;
        this.content = content;
        this.map = map;
        this.myTrafficBar = myTrafficBar;
        this.naviSdkAutonaviPortLeftwidget = naviSdkAutonaviPortLeftwidget;
        this.relSpeed = relSpeed;
        this.speed = speed;
        this.submit = submit;
        this.title = title;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated hierarchy to root. With false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActivityNaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null. It is passed through unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityNaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNaviLayoutBinding>inflateInternal(inflater, R.layout.activity_navi_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityNaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNaviLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached hierarchy.
        return ViewDataBinding.<ActivityNaviLayoutBinding>inflateInternal(inflater, R.layout.activity_navi_layout, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout, using the default component.
     */
    public static ActivityNaviLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires the binding that ViewDataBinding.bind creates for this layout id to be of
     * this type.
     */
    @Deprecated
    public static ActivityNaviLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNaviLayoutBinding) bind(component, view, R.layout.activity_navi_layout);
    }
}
