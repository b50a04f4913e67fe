/*
 * Typed, final references to the views of layout_taxi1 that have ids. This includes two EditText
 * inputs, cardNumber and institution, and the paired certification1None and certification1Ok
 * containers. inflate builds the tree from R.layout.layout_taxi1 and bind wraps one already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Typed references to the views of layout_taxi1.
 */
public abstract class LayoutTaxi1Binding extends ViewDataBinding {
    /**
     * cardNumber and institution are EditText, so callers can read typed input from them, unlike
     * the TextView fields.
     */
    @NonNull
    public final EditText cardNumber;
    @NonNull
    public final ImageView certification1;
    @NonNull
    public final LinearLayout certification1None;
    @NonNull
    public final RelativeLayout certification1Ok;
    @NonNull
    public final TextView firstTime;
    @NonNull
    public final TextView indate;
    @NonNull
    public final TextView indateStart;
    @NonNull
    public final EditText institution;

    /**
     * Arguments follow alphabetical field order. indate and indateStart are adjacent TextView
     * parameters, so swapping them would compile but cross the two views.
     */
    protected LayoutTaxi1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText cardNumber, ImageView certification1, LinearLayout certification1None,
            RelativeLayout certification1Ok, TextView firstTime, TextView indate,
            TextView indateStart, EditText institution) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
        this.certification1 = certification1;
        this.certification1None = certification1None;
        this.certification1Ok = certification1Ok;
        this.firstTime = firstTime;
        this.indate = indate;
        this.indateStart = indateStart;
        this.institution = institution;
    }

    @NonNull
    public static LayoutTaxi1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless installed via DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTaxi1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root, attaching only when asked, then binds the tree.
        return ViewDataBinding.<LayoutTaxi1Binding>inflateInternal(inflater, R.layout.layout_taxi1, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTaxi1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTaxi1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<LayoutTaxi1Binding>inflateInternal(inflater, R.layout.layout_taxi1, null, false, component);
    }

    public static LayoutTaxi1Binding bind(@NonNull View view) {
        // For a view already inflated from layout_taxi1; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTaxi1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding created for this layout id subclasses this class.
        return (LayoutTaxi1Binding) bind(component, view, R.layout.layout_taxi1);
    }
}
