/*
 * Keeps the one reference activity_service_grade__layout exposes, the binding of its included
 * title, and provides static factories that inflate that layout or bind an existing root to it.
 * Each path ends in ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.activity_service_grade__layout. The concrete subclass for that layout then supplies
 * title through the protected constructor.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

/**
 * Views of activity_service_grade__layout: the service score screen (title bar only).
 */
public abstract class ActivityServiceGradeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding title;

    protected ActivityServiceGradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Makes this binding the container of title, so the title's rebind requests go through
        // this binding.
        setContainedBinding(this.title);
    }
    @NonNull
    public static ActivityServiceGradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceGradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceGradeLayoutBinding>inflateInternal(inflater, R.layout.activity_service_grade__layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityServiceGradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceGradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, which leaves placement of the root to
        // the caller.
        return ViewDataBinding.<ActivityServiceGradeLayoutBinding>inflateInternal(inflater, R.layout.activity_service_grade__layout, null, false, component);
    }
    public static ActivityServiceGradeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceGradeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_service_grade__layout.
        return (ActivityServiceGradeLayoutBinding)bind(component, view, R.layout.activity_service_grade__layout);
    }
}
