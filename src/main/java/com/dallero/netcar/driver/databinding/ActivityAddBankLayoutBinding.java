/*
 * Declares the add-bank-card form's views as public final fields, set once in the constructor.
 * They are six EditText inputs, the province, city and submit TextViews, and the nested title
 * binding. Static inflate and bind factories route through ViewDataBinding with the layout id
 * activity_add_bank_layout, and the subclass constructor supplies the mapped views. Apart from
 * inflation, nothing here holds state beyond these references.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Views of activity_add_bank_layout: the add-bank-card form.
 */
public abstract class ActivityAddBankLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText bank;
    @NonNull
    public final EditText bankName;
    @NonNull
    public final EditText branchBankName;
    /**
     * city and province are TextViews rather than EditTexts, unlike the other form fields.
     */
    @NonNull
    public final TextView city;
    @NonNull
    public final EditText idNumber;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView province;
    @NonNull
    public final TextView submit;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Parameters are in alphabetical order by field name, and the subclass must pass its views in
     * exactly this order.
     */
    protected ActivityAddBankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText bank
        , EditText bankName
        , EditText branchBankName
        , TextView city
        , EditText idNumber
        , EditText name
        , EditText phone
        , TextView province
        , TextView submit
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bank = bank;
        this.bankName = bankName;
        this.branchBankName = branchBankName;
        this.city = city;
        this.idNumber = idNumber;
        this.name = name;
        this.phone = phone;
        this.province = province;
        this.submit = submit;
        this.title = title;
        // Makes this binding the container of the title binding, so title rebinds with it.
        setContainedBinding(this.title);
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the view joins root.
     */
    @NonNull
    public static ActivityAddBankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddBankLayoutBinding>inflateInternal(inflater, R.layout.activity_add_bank_layout, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root is unattached.
     */
    @NonNull
    public static ActivityAddBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddBankLayoutBinding>inflateInternal(inflater, R.layout.activity_add_bank_layout, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_add_bank_layout.
     */
    public static ActivityAddBankLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddBankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddBankLayoutBinding)bind(component, view, R.layout.activity_add_bank_layout);
    }
}
