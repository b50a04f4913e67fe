/*
 * Holds typed references to the views of the order hall info layout: nine TextViews, one
 * LinearLayout and the included title binding. The static inflate and bind methods route through
 * the data binding library with this layout's id. The concrete subclass picks each view from the
 * mapped array by slot and passes it to the protected constructor. The fields are final, so the
 * references cannot be swapped after construction.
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
 * Views of activity_softwaremenuhall_info_layout: one order of the order hall.
 */
public abstract class ActivitySoftwaremenuhallInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView addOrder;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView addressNum;
    @NonNull
    public final TextView callPhone;
    @NonNull
    public final TextView city;
    @NonNull
    public final LinearLayout people;
    @NonNull
    public final TextView peopleNum;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeInfo;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * The view parameters follow alphabetical field order (addOrder first, title last), and a
     * subclass must keep that order or the views end up in the wrong fields.
     */
    protected ActivitySoftwaremenuhallInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addOrder
        , TextView address
        , TextView addressNum
        , TextView callPhone
        , TextView city
        , LinearLayout people
        , TextView peopleNum
        , TextView remark
        , TextView time
        , TextView timeInfo
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOrder = addOrder;
        this.address = address;
        this.addressNum = addressNum;
        this.callPhone = callPhone;
        this.city = city;
        this.people = people;
        this.peopleNum = peopleNum;
        this.remark = remark;
        this.time = time;
        this.timeInfo = timeInfo;
        this.title = title;
        // Registers the title as a contained binding, so its rebind requests run through this
        // binding.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivitySoftwaremenuhallInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySoftwaremenuhallInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view joins root only when attachToRoot is true; otherwise root just provides
        // layout parameters.
        return ViewDataBinding.<ActivitySoftwaremenuhallInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_softwaremenuhall_info_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySoftwaremenuhallInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySoftwaremenuhallInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated tree has no parent here, and the caller is responsible for attaching
        // getRoot().
        return ViewDataBinding.<ActivitySoftwaremenuhallInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_softwaremenuhall_info_layout, null, false, component);
    }
    public static ActivitySoftwaremenuhallInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySoftwaremenuhallInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding of a view inflated from this layout, cast to this type.
        return (ActivitySoftwaremenuhallInfoLayoutBinding)bind(component, view, R.layout.activity_softwaremenuhall_info_layout);
    }
}
