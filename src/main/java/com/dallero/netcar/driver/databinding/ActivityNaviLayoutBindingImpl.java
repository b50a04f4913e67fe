/*
 * Concrete binding for the navigation screen: it locates the layout's views once, hands them to
 * the abstract parent, and afterwards only tracks whether a rebind is due. A single long,
 * dirtyFlags, guarded by the binding's own monitor, is its only mutable state. invalidateAll sets
 * it to 1 and requests a rebind, hasPendingBindings reports whether it is non-zero, and
 * executeBindings clears it without touching any view. With no variables and no observed fields,
 * setVariable and onFieldChange have nothing to record.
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

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.dallero.netcar.driver.R;

/**
 * Binding for activity_navi_layout. It declares no variables and no included layouts, so its whole
 * state is one dirty flag.
 */
public class ActivityNaviLayoutBindingImpl extends ActivityNaviLayoutBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Slot 0 is the root; the other slots follow the views' order in the layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.map, 1);
        viewsWithIds.put(R.id.navi_sdk_autonavi_port_leftwidget, 2);
        viewsWithIds.put(R.id.relSpeed, 3);
        viewsWithIds.put(R.id.speed, 4);
        viewsWithIds.put(R.id.myTrafficBar, 5);
        viewsWithIds.put(R.id.back, 6);
        viewsWithIds.put(R.id.title, 7);
        viewsWithIds.put(R.id.cancel, 8);
        viewsWithIds.put(R.id.callPhone, 9);
        viewsWithIds.put(R.id.content, 10);
        viewsWithIds.put(R.id.submit, 11);
    }

    public ActivityNaviLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array: slot 0 is the root, and slots 1 to 11
        // come from viewsWithIds. Because includes is null, no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ActivityNaviLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (AMapNaviView) bindings[1]
                , (TrafficProgressBar) bindings[5]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
        );
        // Slot 0 is the root RelativeLayout. Its plain tag is cleared once mapBindings has read
        // it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view, so later lookups of the binding for
        // that view return this instance.
        setRootTag(root);
        // Field initializers have already run at this point, so dirtyFlags goes from -1 to 1 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor is held only for the write. requestRebind is called outside it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0, so no observable is registered and no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. There are no expressions to evaluate, so views keep whatever
        // values code set on them directly.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
