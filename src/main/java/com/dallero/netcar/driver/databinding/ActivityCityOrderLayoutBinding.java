/*
 * Exposes the views of the order layout as final fields: a MapView, text views for type, times,
 * countdown, distances, cities, addresses and money, two LinearLayout containers, and the refuse
 * and submit texts. It also offers static factories. Callers get an instance either by inflating
 * activity_city_order_layout or by binding a root that is already inflated. Both paths end in
 * ViewDataBinding, which builds the concrete subclass for the layout id. No nested binding is
 * contained.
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

import com.amap.api.maps.MapView;
import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of activity_city_order_layout.
 */
public abstract class ActivityCityOrderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView allDistance;
    @NonNull
    public final LinearLayout appointmentAllDistanceLin;
    @NonNull
    public final TextView appointmentTime;
    @NonNull
    public final TextView cityAllDistance;
    @NonNull
    public final TextView countDown;
    @NonNull
    public final TextView distance;
    @NonNull
    public final TextView endAddress;
    @NonNull
    public final TextView endCity;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView money;
    @NonNull
    public final LinearLayout realLin;
    @NonNull
    public final TextView receiveTime;
    @NonNull
    public final TextView refuse;
    @NonNull
    public final TextView startAddress;
    @NonNull
    public final TextView startCity;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView type;

    /**
     * The seventeen views arrive in alphabetical order of field name. A subclass must pass them in
     * exactly this order: most share the TextView type, so a swap would still compile but would
     * point fields at the wrong views.
     */
    protected ActivityCityOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView allDistance, LinearLayout appointmentAllDistanceLin, TextView appointmentTime, TextView cityAllDistance, TextView countDown, TextView distance, TextView endAddress, TextView endCity, MapView mapView, TextView money, LinearLayout realLin, TextView receiveTime, TextView refuse, TextView startAddress, TextView startCity, TextView submit, TextView type) {
        // The base constructor records the component and root and reserves _localFieldCount
        // observer slots. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.allDistance = allDistance;
        this.appointmentAllDistanceLin = appointmentAllDistanceLin;
        this.appointmentTime = appointmentTime;
        this.cityAllDistance = cityAllDistance;
        this.countDown = countDown;
        this.distance = distance;
        this.endAddress = endAddress;
        this.endCity = endCity;
        this.mapView = mapView;
        this.money = money;
        this.realLin = realLin;
        this.receiveTime = receiveTime;
        this.refuse = refuse;
        this.startAddress = startAddress;
        this.startCity = startCity;
        this.submit = submit;
        this.type = type;
    }

    @NonNull
    public static ActivityCityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component on each call and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is the one the library builds for this layout id, with its views
        // already stored in the fields above.
        return ViewDataBinding.<ActivityCityOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_city_order_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component forwarding, for the overload without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the tree is not attached and gets no
        // parent layout parameters.
        return ViewDataBinding.<ActivityCityOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_city_order_layout, null, false, component);
    }

    public static ActivityCityOrderLayoutBinding bind(@NonNull View view) {
        // Adds the default component and forwards to the two-argument overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited static bind(Object, View, int) because the component comes
        // first. The result is then cast to this type.
        return (ActivityCityOrderLayoutBinding) bind(component, view, R.layout.activity_city_order_layout);
    }
}
