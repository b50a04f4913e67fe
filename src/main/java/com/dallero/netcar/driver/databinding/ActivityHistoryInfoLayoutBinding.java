/*
 * Exposes the RecyclerView, the status TextView and the included title binding of
 * activity_history_info_layout as final fields, which the subclass fills in through the
 * constructor. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_history_info_layout through ViewDataBinding.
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

public abstract class ActivityHistoryInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView status;
    @NonNull
    public final LayoutTitleBinding title;
    /**
     * Subclasses pass the views in this parameter order; each one lands in the field of the same
     * name.
     */
    protected ActivityHistoryInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView status
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.status = status;
        this.title = title;
        // title is registered as a contained child binding after it is assigned.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivityHistoryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated under root, or only parameterized by it when attachToRoot is false,
        // and its binding is returned.
        return ViewDataBinding.<ActivityHistoryInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_history_info_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHistoryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a detached tree without parent layout parameters.
        return ViewDataBinding.<ActivityHistoryInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_history_info_layout, null, false, component);
    }
    public static ActivityHistoryInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from this layout; the looked-up binding is cast to this
        // type.
        return (ActivityHistoryInfoLayoutBinding)bind(component, view, R.layout.activity_history_info_layout);
    }
}
