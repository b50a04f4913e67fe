/*
 * Binds the order layout without any expressions. After the view tree is mapped into eighteen
 * slots and the views are passed to the superclass, the only state left is dirtyFlags.
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings just clears it, so a rebind changes no view.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.dallero.netcar.driver.R;

/**
 * Binding for activity_city_order_layout. It declares no variables and no included layouts, so its
 * whole state is one dirty flag.
 */
public class ActivityCityOrderLayoutBindingImpl extends ActivityCityOrderLayoutBinding {
    /**
     * With no included layouts, mapBindings fills slots only from the id map.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * All bits are set at construction. Any nonzero value means a rebind is pending until
     * executeBindings first runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Slot 0 is the root; the other slots follow the views' order in the layout.
        viewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 17. The constructor reads slots by these numbers, so
        // both must change together.
        viewsWithIds.put(R.id.mapView, 1);
        viewsWithIds.put(R.id.type, 2);
        viewsWithIds.put(R.id.appointmentTime, 3);
        viewsWithIds.put(R.id.countDown, 4);
        viewsWithIds.put(R.id.realLin, 5);
        viewsWithIds.put(R.id.distance, 6);
        viewsWithIds.put(R.id.receiveTime, 7);
        viewsWithIds.put(R.id.cityAllDistance, 8);
        viewsWithIds.put(R.id.appointmentAllDistanceLin, 9);
        viewsWithIds.put(R.id.allDistance, 10);
        viewsWithIds.put(R.id.startCity, 11);
        viewsWithIds.put(R.id.startAddress, 12);
        viewsWithIds.put(R.id.endCity, 13);
        viewsWithIds.put(R.id.endAddress, 14);
        viewsWithIds.put(R.id.money, 15);
        viewsWithIds.put(R.id.refuse, 16);
        viewsWithIds.put(R.id.submit, 17);
    }

    public ActivityCityOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    /**
     * Passes 0 local fields because nothing is observed. Slots are cast in parameter order, so
     * slot 10 becomes allDistance, slot 1 becomes mapView and slot 17 becomes submit.
     */
    private ActivityCityOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (MapView) bindings[1]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker from the root's tag. setRootTag then stores this binding there
        // so bind can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bind queued, even though it only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing finer to track.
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
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change notification can arrive here, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, because no view depends on data.
            this.dirtyFlags = 0;
        }
    }
}
