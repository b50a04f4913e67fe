/*
 * Gives typed access to the views of activity_withdrawal_records: a RecyclerView, a time TextView
 * and the included title binding. The static overloads all end in a ViewDataBinding helper called
 * with R.layout.activity_withdrawal_records. The overloads without a component argument fill in
 * DataBindingUtil's default component. The concrete subclass finds the views and passes them to
 * the protected constructor, which registers title as a contained binding.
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
 * Views of activity_withdrawal_records: the withdrawal records of one month.
 */
public abstract class ActivityWithdrawalRecordsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView time;
    @NonNull
    public final LayoutTitleBinding title;

    protected ActivityWithdrawalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView time
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.time = time;
        this.title = title;
        // Registers the included title binding under this one, so this binding becomes its
        // container.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's root and attach flag pass through; with attachToRoot false the root only
        // shapes layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root with attachToRoot false, as the shorter form does.
        return ViewDataBinding.<ActivityWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records, null, false, component);
    }
    public static ActivityWithdrawalRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout; the cast relies on that
        // layout id.
        return (ActivityWithdrawalRecordsBinding)bind(component, view, R.layout.activity_withdrawal_records);
    }
}
