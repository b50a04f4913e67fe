/*
 * Holds typed references to the two views of activity_scan: a back TextView and a
 * DecoratedBarcodeView from the journeyapps barcode scanner library. It also offers static
 * factories that inflate the layout or bind an existing view. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, which hands the
 * layout id to inflateInternal or to the base bind. The concrete subclass calls the protected
 * constructor and keeps the dirty state.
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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Typed references to the views of activity_scan.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final DecoratedBarcodeView dbvCustom;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass for
     * this layout passes 0.
     */
    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView back, DecoratedBarcodeView dbvCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dbvCustom = dbvCustom;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_scan layout.
        return (ActivityScanBinding) bind(component, view, R.layout.activity_scan);
    }
}
