/*
 * Connects the intercity navigation screen's inflated view tree to the typed fields of its parent
 * binding. It has no variables and observes no fields. The constructor scans the root once with
 * mapBindings, using the id-to-slot table below to fill an 18-slot array. It then passes the slots
 * to the parent constructor and marks itself dirty. Since no expressions are bound,
 * executeBindings only clears the flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.custom.MyTextView;

public class ActivityIntercityNaviLayoutBindingImpl extends ActivityIntercityNaviLayoutBinding {
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is the root, so
     * these slots run from 1 to 17.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final IncludedLayouts includes = null;
    /**
     * Starts at -1 (all bits set), so the binding counts as dirty even before the constructor's
     * invalidateAll runs; it is read and written only under the lock on this.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.naviRelative, 1);
        sparseIntArray.put(R.id.map, 2);
        sparseIntArray.put(R.id.speed, 3);
        sparseIntArray.put(R.id.myDriveWayView, 4);
        sparseIntArray.put(R.id.myTrafficBar, 5);
        sparseIntArray.put(R.id.navi_sdk_autonavi_port_leftwidget, 6);
        sparseIntArray.put(R.id.icon_next_turn_tip, 7);
        sparseIntArray.put(R.id.rice, 8);
        sparseIntArray.put(R.id.road, 9);
        sparseIntArray.put(R.id.distance, 10);
        sparseIntArray.put(R.id.minute, 11);
        sparseIntArray.put(R.id.back, 12);
        sparseIntArray.put(R.id.image, 13);
        sparseIntArray.put(R.id.startAddress, 14);
        sparseIntArray.put(R.id.people, 15);
        sparseIntArray.put(R.id.callPhone, 16);
        sparseIntArray.put(R.id.submit, 17);
    }

    public ActivityIntercityNaviLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot in viewsWithIds (17), so slots 0 to 17 fit; adding
        // a view id to the table means raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private ActivityIntercityNaviLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the parent constructor's parameter order, not slot order: bindings[12]
        // is first and bindings[17] last. The 0 says no observable local fields are tracked. Each
        // cast must match the view's real type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0,
                (ImageView) bindings[12],
                (ImageView) bindings[16],
                (MyTextView) bindings[10],
                (NextTurnTipView) bindings[7],
                (ImageView) bindings[13],
                (AMapNaviView) bindings[2],
                (MyTextView) bindings[11],
                (DriveWayView) bindings[4],
                (TrafficProgressBar) bindings[5],
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[6],
                (TextView) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[14],
                (TextView) bindings[17]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root that the scan used to find it, before setRootTag
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit is used since there are no variables; any nonzero value means a
            // rebind is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a pass only clears the flags, and hasPendingBindings then
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
