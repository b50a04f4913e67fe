/*
 * Declares typed references for the order information screen: a city label, the orderRecycler
 * list, the startOrder text view, and the nested binding of the included title layout. It also
 * provides static inflate and bind entry points for R.layout.activity_order_info_layout. Every
 * inflate path ends in ViewDataBinding.inflateInternal, and every bind path ends in
 * ViewDataBinding.bind, using the default component when none is given. The constructor links the
 * title binding to this one, so a subclass must pass a title binding that is already built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of activity_order_info_layout. title is the nested binding of the
 * included layout_title, not a plain view.
 */
public abstract class ActivityOrderInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView city;
    @NonNull
    public final RecyclerView orderRecycler;
    @NonNull
    public final TextView startOrder;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * The parameters follow alphabetical order, not the order of the views in the layout.
     */
    protected ActivityOrderInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView city, RecyclerView orderRecycler, TextView startOrder, LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.orderRecycler = orderRecycler;
        this.startOrder = startOrder;
        this.title = title;
        // Makes this binding the container of title, so that title's requests to rebind are handed
        // up to this binding.
        setContainedBinding(this.title);
    }

    /**
     * attachToRoot true adds the hierarchy to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_order_info_layout, root, attachToRoot, component);
    }

    /**
     * Inflates a detached hierarchy. The caller attaches getRoot() itself, for example as an
     * activity's content view.
     */
    @NonNull
    public static ActivityOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_order_info_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The cast in the two-argument form assumes
     * the binding created for this layout id is of this type.
     */
    public static ActivityOrderInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderInfoLayoutBinding) bind(component, view, R.layout.activity_order_info_layout);
    }
}
