/*
 * Holds the typed views of activity_line_manager_layout: a TextView, a plain View, a RecyclerView
 * and an included title binding. It also offers the static ways to create this binding. The
 * inflate overloads build a new view tree through inflateInternal, and bind attaches to a view
 * already inflated from that layout. Overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones let a caller supply one. A concrete subclass finds the views
 * and passes them to the protected constructor, which stores each one once.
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

public abstract class ActivityLineManagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView addLine;
    @NonNull
    public final View empty;
    @NonNull
    public final RecyclerView lineRecy;
    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Parameters follow the alphabetical order of the field names, so a subclass must pass each
     * view by name, not by its position in the layout.
     */
    protected ActivityLineManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView addLine, View empty, RecyclerView lineRecy, LayoutTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLine = addLine;
        this.empty = empty;
        this.lineRecy = lineRecy;
        this.title = title;
        // Marks the title as contained by this binding, so a rebind the title requests is handled
        // through this one; it needs title already assigned.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityLineManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false but root is given, root still supplies the layout params for
        // the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLineManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLineManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_line_manager_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLineManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLineManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ActivityLineManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_line_manager_layout, null, false, component);
    }

    public static ActivityLineManagerLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLineManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLineManagerLayoutBinding) bind(component, view, R.layout.activity_line_manager_layout);
    }
}
