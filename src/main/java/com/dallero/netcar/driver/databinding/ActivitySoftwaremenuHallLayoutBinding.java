/*
 * Holds typed references to the views of the order hall layout: two TextViews, a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and the binding of the included title layout. Instances come
 * from the static inflate and bind methods, which pass the layout id to the data binding library.
 * The concrete subclass casts the mapped views and hands them to the protected constructor. Every
 * field is final and set once there.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dallero.netcar.driver.R;

/**
 * Views of activity_softwaremenu_hall_layout: the order hall list with its listening settings.
 */
public abstract class ActivitySoftwaremenuHallLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView listenOrder;
    @NonNull
    public final TextView listenSetting;
    @NonNull
    public final RecyclerView orderRecycler;
    @NonNull
    public final LinearLayout settingLin;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * The views arrive in alphabetical field order, not layout order, so a subclass must pass them
     * in exactly this sequence.
     */
    protected ActivitySoftwaremenuHallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView listenOrder
        , TextView listenSetting
        , RecyclerView orderRecycler
        , LinearLayout settingLin
        , SmartRefreshLayout smartRefresh
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listenOrder = listenOrder;
        this.listenSetting = listenSetting;
        this.orderRecycler = orderRecycler;
        this.settingLin = settingLin;
        this.smartRefresh = smartRefresh;
        this.title = title;
        // Makes this binding the container of the title binding, so a rebind the title requests is
        // routed through this binding.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivitySoftwaremenuHallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySoftwaremenuHallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivitySoftwaremenuHallLayoutBinding>inflateInternal(inflater, R.layout.activity_softwaremenu_hall_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySoftwaremenuHallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySoftwaremenuHallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated view hangs nowhere, so the caller must add getRoot() to a
        // window or parent itself.
        return ViewDataBinding.<ActivitySoftwaremenuHallLayoutBinding>inflateInternal(inflater, R.layout.activity_softwaremenu_hall_layout, null, false, component);
    }
    public static ActivitySoftwaremenuHallLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySoftwaremenuHallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of a view already inflated from this layout and casts it to this
        // type.
        return (ActivitySoftwaremenuHallLayoutBinding)bind(component, view, R.layout.activity_softwaremenu_hall_layout);
    }
}
