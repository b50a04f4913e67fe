/*
 * Public final view references for activity_scan_on_board, plus the static factories that create
 * them. The protected constructor stores each reference and registers title as a contained
 * binding, so the parent's rebinds and lifecycle owner reach the included layout_title. The
 * inflate and bind overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component call inflateInternal
 * or the base bind with R.layout.activity_scan_on_board.
 */
package com.dallero.netcar.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed references to the views of activity_scan_on_board. title is the nested binding of the
 * included layout_title, not a plain view.
 */
public abstract class ActivityScanOnBoardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carpoolingCheck;
    @NonNull
    public final ImageView charteredBusCheck;
    @NonNull
    public final TextView city;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LinearLayout line;
    @NonNull
    public final RelativeLayout relScan;
    @NonNull
    public final LayoutTitleBinding title;
    @NonNull
    public final TextView tvGenerate;
    @NonNull
    public final TextView tvSave;

    /**
     * Parameters follow the alphabetical order of the field names. The concrete subclass must cast
     * its mapped slots in this same order, not in slot order.
     */
    protected ActivityScanOnBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView carpoolingCheck, ImageView charteredBusCheck, TextView city, ImageView ivScan, LinearLayout line, RelativeLayout relScan, LayoutTitleBinding title, TextView tvGenerate, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carpoolingCheck = carpoolingCheck;
        this.charteredBusCheck = charteredBusCheck;
        this.city = city;
        this.ivScan = ivScan;
        this.line = line;
        this.relScan = relScan;
        this.title = title;
        this.tvGenerate = tvGenerate;
        this.tvSave = tvSave;
        // This runs after title is assigned, so a non-null nested binding is linked to this one as
        // its container.
        setContainedBinding(this.title);
    }

    @NonNull
    public static ActivityScanOnBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanOnBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanOnBoardBinding>inflateInternal(inflater, R.layout.activity_scan_on_board, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanOnBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached and its
        // layout parameters are not resolved against any parent.
        return ViewDataBinding.<ActivityScanOnBoardBinding>inflateInternal(inflater, R.layout.activity_scan_on_board, null, false, component);
    }

    public static ActivityScanOnBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanOnBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_scan_on_board layout.
        return (ActivityScanOnBoardBinding) bind(component, view, R.layout.activity_scan_on_board);
    }
}
