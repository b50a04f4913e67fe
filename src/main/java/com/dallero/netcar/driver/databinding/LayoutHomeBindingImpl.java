/*
 * Concrete binding for layout_home. A static table assigns each view id a slot, the constructor
 * fills a 14-slot array from the view tree and hands the slots, cast, to the parent's fields.
 * Nothing is bound from data: setVariable keeps nothing and executeBindings only clears the dirty
 * flag. invalidateAll sets that flag and schedules a pass, and hasPendingBindings reports whether
 * one is still due.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public class LayoutHomeBindingImpl extends LayoutHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested binding is created while mapping.
        sIncludes = null;
        // Thirteen ids take slots 1 to 13 and slot 0 is the root, which is why mapBindings is
        // asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeLin, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.count, 3);
        sViewsWithIds.put(R.id.hall, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.serviceGrade, 7);
        sViewsWithIds.put(R.id.listenerLin, 8);
        sViewsWithIds.put(R.id.listen_setting, 9);
        sViewsWithIds.put(R.id.listen_order, 10);
        sViewsWithIds.put(R.id.lineCollection, 11);
        sViewsWithIds.put(R.id.ivReceiving, 12);
        sViewsWithIds.put(R.id.packCar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views whose ids are in the table land at their slot and the tagged root at slot 0; any
        // slot left unfound stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Example: R.id.listen_setting maps to slot 9, so bindings[9] becomes listenSetting; the
     * snake_case id and the camelCase field name refer to the same view. Each cast must match the
     * real widget class or construction throws ClassCastException.
     */
    private LayoutHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root that mapBindings used to identify it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The binding starts dirty and a first pass is scheduled immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; zero means nothing is pending.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing can change, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
