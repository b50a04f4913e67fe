/*
 * Exposes each view of layout_home that has an id as a public final field of its widget type.
 * Instances come from the static inflate overloads, which build the tree from
 * R.layout.layout_home, or from bind, which adopts a tree already inflated. The overloads without
 * a component argument forward DataBindingUtil's default component to the deprecated ones that
 * take it. The constructor copies its arguments into the fields in the order a subclass supplies
 * them.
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

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of layout_home.
 */
public abstract class LayoutHomeBinding extends ViewDataBinding {
    /**
     * Every field is final and set only by the constructor; homeLin, hall, listenerLin and
     * lineCollection are LinearLayout containers, the rest are TextView or ImageView.
     */
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView count;
    @NonNull
    public final LinearLayout hall;
    @NonNull
    public final LinearLayout homeLin;
    @NonNull
    public final ImageView ivReceiving;
    @NonNull
    public final LinearLayout lineCollection;
    @NonNull
    public final TextView listenOrder;
    @NonNull
    public final TextView listenSetting;
    @NonNull
    public final LinearLayout listenerLin;
    @NonNull
    public final TextView packCar;
    @NonNull
    public final TextView serviceGrade;
    @NonNull
    public final TextView title;

    /**
     * Parameters follow alphabetical field order. If a subclass swapped two same-typed arguments,
     * such as listenOrder and listenSetting, the code would still compile but the fields would
     * reference the wrong views.
     */
    protected LayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amount, TextView content, TextView count, LinearLayout hall,
            LinearLayout homeLin, ImageView ivReceiving, LinearLayout lineCollection,
            TextView listenOrder, TextView listenSetting, LinearLayout listenerLin, TextView packCar,
            TextView serviceGrade, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.content = content;
        this.count = count;
        this.hall = hall;
        this.homeLin = homeLin;
        this.ivReceiving = ivReceiving;
        this.lineCollection = lineCollection;
        this.listenOrder = listenOrder;
        this.listenSetting = listenSetting;
        this.listenerLin = listenerLin;
        this.packCar = packCar;
        this.serviceGrade = serviceGrade;
        this.title = title;
    }

    /**
     * The default component is null unless one was installed through DataBindingUtil.
     */
    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root, honouring attachToRoot, then binds the new tree and returns the
        // layout_home binding.
        return ViewDataBinding.<LayoutHomeBinding>inflateInternal(inflater, R.layout.layout_home, root, attachToRoot, component);
    }

    /**
     * No parent and no attach: the caller must add the returned root view to a container.
     */
    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<LayoutHomeBinding>inflateInternal(inflater, R.layout.layout_home, null, false, component);
    }

    /**
     * Takes a view already inflated from layout_home and builds the binding over it without
     * inflating anything.
     */
    public static LayoutHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding produced for R.layout.layout_home is a subclass of
        // this class.
        return (LayoutHomeBinding) bind(component, view, R.layout.layout_home);
    }
}
