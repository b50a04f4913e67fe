/*
 * Holds typed references to the update phone layout: the phone and code EditTexts, the code_send
 * and submit TextViews, and the included title binding. The static inflate and bind methods pass
 * this layout's id to the data binding library, which builds the concrete subclass. That subclass
 * casts the mapped views and passes them to the protected constructor.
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
 * Typed references to the views of activity_update_phone_layout.
 */
public abstract class ActivityUpdatePhoneLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeSend;
    @NonNull
    public final EditText code;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView submit;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * The parameter order (code, codeSend, phone, submit, title) differs from the field
     * declaration order, so a subclass must follow this list, not the fields.
     */
    protected ActivityUpdatePhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText code, TextView codeSend, EditText phone, TextView submit, LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.codeSend = codeSend;
        this.phone = phone;
        this.submit = submit;
        this.title = title;
        // Links the title as a contained binding, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityUpdatePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root just provides
        // layout parameters.
        return ViewDataBinding.<ActivityUpdatePhoneLayoutBinding>inflateInternal(inflater, R.layout.activity_update_phone_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated without a parent, so the caller must attach getRoot().
        return ViewDataBinding.<ActivityUpdatePhoneLayoutBinding>inflateInternal(inflater, R.layout.activity_update_phone_layout, null, false, component);
    }

    public static ActivityUpdatePhoneLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePhoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding of a view inflated from this layout and casts it to this type.
        return (ActivityUpdatePhoneLayoutBinding) bind(component, view, R.layout.activity_update_phone_layout);
    }
}
