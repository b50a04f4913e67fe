/*
 * Typed, final references to the views of layout_home_out_car that have ids, including the
 * robOrderRecycler list and the outCarLin, nowOrderLin and lineCollection containers. Callers
 * create an instance through inflate, which builds the tree from R.layout.layout_home_out_car, or
 * through bind for a tree already built. The short overloads pass DataBindingUtil's default
 * component to the deprecated long ones. The constructor only copies the views a subclass
 * supplies.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of layout_home_out_car.
 */
public abstract class LayoutHomeOutCarBinding extends ViewDataBinding {
    /**
     * Fields are set once in the constructor and never reassigned; ivShare and qrCode are
     * TextView, ivReceiving is an ImageView.
     */
    @NonNull
    public final TextView city;
    @NonNull
    public final ImageView ivReceiving;
    @NonNull
    public final TextView ivShare;
    @NonNull
    public final LinearLayout lineCollection;
    @NonNull
    public final LinearLayout nowOrderLin;
    @NonNull
    public final LinearLayout outCarLin;
    @NonNull
    public final TextView packCar;
    @NonNull
    public final TextView qrCode;
    @NonNull
    public final RecyclerView robOrderRecycler;
    @NonNull
    public final TextView seats;

    /**
     * Arguments come in alphabetical field order. Several TextView parameters sit next to each
     * other, such as packCar and qrCode, so a swapped argument would compile and silently
     * misassign views.
     */
    protected LayoutHomeOutCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView city, ImageView ivReceiving, TextView ivShare, LinearLayout lineCollection,
            LinearLayout nowOrderLin, LinearLayout outCarLin, TextView packCar, TextView qrCode,
            RecyclerView robOrderRecycler, TextView seats) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.ivReceiving = ivReceiving;
        this.ivShare = ivShare;
        this.lineCollection = lineCollection;
        this.nowOrderLin = nowOrderLin;
        this.outCarLin = outCarLin;
        this.packCar = packCar;
        this.qrCode = qrCode;
        this.robOrderRecycler = robOrderRecycler;
        this.seats = seats;
    }

    @NonNull
    public static LayoutHomeOutCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeOutCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates against root and attaches only when attachToRoot is true, then
        // binds the result.
        return ViewDataBinding.<LayoutHomeOutCarBinding>inflateInternal(inflater, R.layout.layout_home_out_car, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeOutCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeOutCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<LayoutHomeOutCarBinding>inflateInternal(inflater, R.layout.layout_home_out_car, null, false, component);
    }

    /**
     * Binds a view already inflated from layout_home_out_car; no views are created.
     */
    public static LayoutHomeOutCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeOutCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding built for this layout id is a subclass of this class, so the cast holds.
        return (LayoutHomeOutCarBinding) bind(component, view, R.layout.layout_home_out_car);
    }
}
