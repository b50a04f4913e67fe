/*
 * Concrete binding for activity_scan. The public constructor maps the inflated view tree into a
 * three-slot array, and the private one casts those slots into the superclass fields. With no
 * observed fields, each rebind only clears dirtyFlags and touches no view. In the constructor the
 * root's tag is cleared and the root is tagged before invalidateAll schedules the first pass.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dallero.netcar.driver.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for activity_scan. It declares no variables and no included layouts, so its whole state
 * is one dirty flag.
 */
public class ActivityScanBindingImpl extends ActivityScanBinding {
    /**
     * No layout is included, so mapBindings fills only the root and the views listed in
     * viewsWithIds.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start until executeBindings clears
     * it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Slot 0 is the root; the other slots follow the views' order in the layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dbvCustom, 1);
        viewsWithIds.put(R.id.back, 2);
    }

    public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root at 0, dbvCustom at 1 and back at 2. It must exceed the
        // highest slot in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (DecoratedBarcodeView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and it means a full rebind.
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
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observable can route a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
