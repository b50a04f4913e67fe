/*
 * Declares the typed view references for activity_intercity_order_layout: a map view, a list and
 * an included title binding. It also provides the static entry points that create them. Each
 * inflate overload ends in inflateInternal with that layout resource, and bind wraps a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. The fields are final and are set once by the constructor, which a concrete subclass
 * calls with the views it found.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dallero.netcar.driver.R;

public abstract class ActivityIntercityOrderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MapView map;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleBinding title;

    protected ActivityIntercityOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  MapView map, RecyclerView recyclerView, LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.recyclerView = recyclerView;
        this.title = title;
        // Registers the title as contained by this binding, so a rebind the title requests is
        // routed through this one; it must follow the assignment above or it would get null.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityIntercityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with root as parent, attaching only when attachToRoot is true, and uses the
        // default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated because the component is typed as Object; the layout id fixes which view tree
        // is built.
        return ViewDataBinding.<ActivityIntercityOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_intercity_order_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntercityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout params from a parent are not applied
        // to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntercityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<ActivityIntercityOrderLayoutBinding>inflateInternal(inflater, R.layout.activity_intercity_order_layout, null, false, component);
    }

    public static ActivityIntercityOrderLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntercityOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntercityOrderLayoutBinding) bind(component, view, R.layout.activity_intercity_order_layout);
    }
}
