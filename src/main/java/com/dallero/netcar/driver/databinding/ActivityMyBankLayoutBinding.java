/*
 * Holds typed references to this layout's views, plus title, the binding of the included title
 * layout. Inflate overloads without a component fill in DataBindingUtil's default component and
 * reach ViewDataBinding.inflateInternal with this layout resource. The bind methods use
 * ViewDataBinding.bind in the same way. The constructor links title to this binding so the two
 * rebind together.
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
 * Views of activity_my_bank_layout: the driver's bank cards.
 */
public abstract class ActivityMyBankLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView addBank;
    @NonNull
    public final TextView addBankNoData;
    @NonNull
    public final RecyclerView bankRecycler;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * addBank and addBankNoData are both TextViews, so swapping them still compiles. The subclass
     * passes slots 3 and 4 in that order.
     */
    protected ActivityMyBankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addBank
        , TextView addBankNoData
        , RecyclerView bankRecycler
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBank = addBank;
        this.addBankNoData = addBankNoData;
        this.bankRecycler = bankRecycler;
        this.title = title;
        // Makes this binding the container of title, so a rebind that title asks for is routed
        // here instead of being scheduled separately.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivityMyBankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyBankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBankLayoutBinding>inflateInternal(inflater, R.layout.activity_my_bank_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyBankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent, attachToRoot false: the returned root is not added to any view group.
        return ViewDataBinding.<ActivityMyBankLayoutBinding>inflateInternal(inflater, R.layout.activity_my_bank_layout, null, false, component);
    }
    public static ActivityMyBankLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyBankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyBankLayoutBinding)bind(component, view, R.layout.activity_my_bank_layout);
    }
}
