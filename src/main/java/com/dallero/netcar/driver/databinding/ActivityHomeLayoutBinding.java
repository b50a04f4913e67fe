/*
 * Holds final, typed references to the home screen's container frame and three tab-like groups,
 * each a LinearLayout with an icon and a label; the home group has two images. It offers static
 * ways to create the binding: the inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_home_layout, and the bind overloads end in the library bind call with the same
 * id. There is no included layout, so setContainedBinding is never called.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of activity_home_layout.
 */
public abstract class ActivityHomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carImg;
    @NonNull
    public final LinearLayout carLin;
    @NonNull
    public final TextView carTv;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView homeImg;
    @NonNull
    public final LinearLayout homeLin;
    @NonNull
    public final ImageView homeUnImg;
    @NonNull
    public final TextView homeUnTv;
    @NonNull
    public final ImageView myImg;
    @NonNull
    public final LinearLayout myLin;
    @NonNull
    public final TextView myTv;

    /**
     * Only a subclass calls this, with views located in the inflated tree; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ActivityHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView carImg, LinearLayout carLin, TextView carTv, FrameLayout frame,
            ImageView homeImg, LinearLayout homeLin, ImageView homeUnImg, TextView homeUnTv,
            ImageView myImg, LinearLayout myLin, TextView myTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImg = carImg;
        this.carLin = carLin;
        this.carTv = carTv;
        this.frame = frame;
        this.homeImg = homeImg;
        this.homeLin = homeLin;
        this.homeUnImg = homeUnImg;
        this.homeUnTv = homeUnTv;
        this.myImg = myImg;
        this.myLin = myLin;
        this.myTv = myTv;
    }

    @NonNull
    public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root supplies only layout params; with true, the
        // tree is added to root.
        return ViewDataBinding.<ActivityHomeLayoutBinding>inflateInternal(inflater, R.layout.activity_home_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the tree comes back detached.
        return ViewDataBinding.<ActivityHomeLayoutBinding>inflateInternal(inflater, R.layout.activity_home_layout, null, false, component);
    }

    public static ActivityHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_home_layout.
        return (ActivityHomeLayoutBinding) bind(component, view, R.layout.activity_home_layout);
    }
}
