/*
 * Holds typed references to the views of the intercity navigation layout. These include the AMap
 * navigation SDK's AMapNaviView, NextTurnTipView, DriveWayView and TrafficProgressBar beside plain
 * Android widgets and two MyTextView fields. Unlike the sibling layouts it has no included layout,
 * so the constructor only stores the seventeen views and links no child binding. The static
 * factories inflate or bind this layout resource. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.MyTextView;

/**
 * Typed references to the views of activity_intercity_navi_layout.
 */
public abstract class ActivityIntercityNaviLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView callPhone;
    @NonNull
    public final MyTextView distance;
    @NonNull
    public final NextTurnTipView iconNextTurnTip;
    @NonNull
    public final ImageView image;
    /**
     * Held only as a typed reference. This binding sets no data on the map, so whoever owns the
     * screen must drive it.
     */
    @NonNull
    public final AMapNaviView map;
    @NonNull
    public final MyTextView minute;
    @NonNull
    public final DriveWayView myDriveWayView;
    @NonNull
    public final TrafficProgressBar myTrafficBar;
    @NonNull
    public final RelativeLayout naviRelative;
    @NonNull
    public final LinearLayout naviSdkAutonaviPortLeftwidget;
    @NonNull
    public final TextView people;
    @NonNull
    public final TextView rice;
    @NonNull
    public final TextView road;
    @NonNull
    public final TextView speed;
    @NonNull
    public final TextView startAddress;
    @NonNull
    public final TextView submit;

    /**
     * The parameters follow the fields' alphabetical order, not the views' order in the layout.
     * Several share a type, such as people, rice, road and speed, so a caller that swaps two of
     * them still compiles while binding the wrong view.
     */
    protected ActivityIntercityNaviLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, ImageView callPhone, MyTextView distance, NextTurnTipView iconNextTurnTip, ImageView image, AMapNaviView map, MyTextView minute, DriveWayView myDriveWayView, TrafficProgressBar myTrafficBar, RelativeLayout naviRelative, LinearLayout naviSdkAutonaviPortLeftwidget, TextView people, TextView rice, TextView road, TextView speed, TextView startAddress, TextView submit) {
        // ViewDataBinding sizes its table of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.callPhone = callPhone;
        this.distance = distance;
        this.iconNextTurnTip = iconNextTurnTip;
        this.image = image;
        this.map = map;
        this.minute = minute;
        this.myDriveWayView = myDriveWayView;
        this.myTrafficBar = myTrafficBar;
        this.naviRelative = naviRelative;
        this.naviSdkAutonaviPortLeftwidget = naviSdkAutonaviPortLeftwidget;
        this.people = people;
        this.rice = rice;
        this.road = road;
        this.speed = speed;
        this.startAddress = startAddress;
        this.submit = submit;
    }

    @NonNull
    public static ActivityIntercityNaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityNaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntercityNaviLayoutBinding>inflateInternal(inflater, R.layout.activity_intercity_navi_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntercityNaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityNaviLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root view unattached. Layout params
        // declared on that root are not applied until it gets a parent.
        return ViewDataBinding.<ActivityIntercityNaviLayoutBinding>inflateInternal(inflater, R.layout.activity_intercity_navi_layout, null, false, component);
    }

    public static ActivityIntercityNaviLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntercityNaviLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout resource.
        return (ActivityIntercityNaviLayoutBinding) bind(component, view, R.layout.activity_intercity_navi_layout);
    }
}
