/*
 * Concrete binding for layout_taxi1. A static table gives each of eight ids a slot; mapBindings
 * fills a 9-slot array from the view tree and the constructor hands each slot, cast, to the
 * parent's fields. No data is bound, so rebinding only toggles a dirty flag: invalidateAll sets it
 * and schedules a pass, executeBindings clears it.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public class LayoutTaxi1BindingImpl extends LayoutTaxi1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slots 1 to 8 hold the ids and slot 0 the root, hence 9 slots below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.certification1, 1);
        sViewsWithIds.put(R.id.certification1_none, 2);
        sViewsWithIds.put(R.id.certification1_ok, 3);
        sViewsWithIds.put(R.id.cardNumber, 4);
        sViewsWithIds.put(R.id.institution, 5);
        sViewsWithIds.put(R.id.firstTime, 6);
        sViewsWithIds.put(R.id.indateStart, 7);
        sViewsWithIds.put(R.id.indate, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTaxi1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views not found under root leave their slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Example: R.id.certification1_none maps to slot 2, so bindings[2] is cast to LinearLayout and
     * becomes certification1None. A mismatched cast throws ClassCastException during construction.
     */
    private LayoutTaxi1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag used during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Starts dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit; nonzero means pending.
                mDirtyFlags = 0x1L;
        }
        // Runs the pass later, not inline.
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
            // Accepts any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind is requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
