/*
 * Holds one final reference per view of the order-info layout and offers static factories that
 * either inflate that layout or attach to a view tree that is already inflated. The concrete
 * subclass finds the views and hands them to the protected constructor. Each factory overload
 * without a component fetches the default DataBindingUtil component and forwards to the overload
 * that takes one, which delegates to ViewDataBinding.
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
 * Typed references to the views of activity_city_appointment_order_info_layout. title is the
 * nested binding of the included layout_title, not a plain view.
 */
public abstract class ActivityCityAppointmentOrderInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView callPhone;
    @NonNull
    public final TextView endAddress;
    @NonNull
    public final TextView endCity;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView startAddress;
    @NonNull
    public final TextView startCity;
    @NonNull
    public final TextView startOrder;
    @NonNull
    public final TextView time;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Receives the views the subclass has already located. _localFieldCount is the number of
     * observer slots the base class reserves, so it has to match the local field ids the subclass
     * handles in onFieldChange.
     */
    protected ActivityCityAppointmentOrderInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView callPhone, TextView endAddress, TextView endCity, TextView money, TextView startAddress, TextView startCity, TextView startOrder, TextView time, LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callPhone = callPhone;
        this.endAddress = endAddress;
        this.endCity = endCity;
        this.money = money;
        this.startAddress = startAddress;
        this.startCity = startCity;
        this.startOrder = startOrder;
        this.time = time;
        this.title = title;
        // Registering title as a contained binding makes this binding drive it, so title updates
        // inside this binding's rebind pass rather than on its own schedule.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityCityAppointmentOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityAppointmentOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding the
        // library builds for that id, cast to this type.
        return ViewDataBinding.<ActivityCityAppointmentOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_city_appointment_order_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCityAppointmentOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityAppointmentOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the tree comes back detached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityCityAppointmentOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_city_appointment_order_info_layout, null, false, component);
    }

    public static ActivityCityAppointmentOrderInfoLayoutBinding bind(@NonNull View view) {
        // Adds the default component and forwards to the two-argument overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityAppointmentOrderInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // This call resolves to ViewDataBinding's inherited static bind(Object, View, int), not to
        // this class's overload, because the component comes first. The view is expected to be the
        // root of this layout.
        return (ActivityCityAppointmentOrderInfoLayoutBinding) bind(component, view, R.layout.activity_city_appointment_order_info_layout);
    }
}
