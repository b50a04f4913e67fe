/*
 * Concrete binding for frag_home_layout, whose only content is two included layouts. The include
 * table puts layout_home in slot 1 and layout_home_out_car in slot 2 under the root in slot 0, and
 * the constructor casts them into home and order. mDirtyFlags uses bit 0 for a change reported by
 * home, bit 1 for one reported by order and bit 2 for a full invalidation. executeBindings clears
 * the flags and then rebinds home and then order. Flag reads and writes in these methods are done
 * inside synchronized(this).
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallero.netcar.driver.R;

public class FragHomeLayoutBindingImpl extends FragHomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the includes sit directly under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The name, slot and layout arrays line up by index: index 0 pairs layout_home with slot
        // 1, and index 1 pairs layout_home_out_car with slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_home", "layout_home_out_car"},
            new int[] {1, 2},
            new int[] {R.layout.layout_home, R.layout.layout_home_out_car});
        // No views with ids are bound, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 is home, 1 is order.
        super(bindingComponent, root, 2
            , (com.dallero.netcar.driver.databinding.LayoutHomeBinding) bindings[1]
            , (com.dallero.netcar.driver.databinding.LayoutHomeOutCarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so the flags become 0x4 and a first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated, home first and then order, before the rebind is
        // requested.
        home.invalidateAll();
        order.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, home before order, and only once the own
        // flags are clear.
        if (home.hasPendingBindings()) {
            return true;
        }
        if (order.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same lifecycle owner.
        home.setLifecycleOwner(lifecycleOwner);
        order.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is home and 1 is order; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHome((com.dallero.netcar.driver.databinding.LayoutHomeBinding) object, fieldId);
            case 1 :
                return onChangeOrder((com.dallero.netcar.driver.databinding.LayoutHomeOutCarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(LayoutHomeBinding Home, int fieldId) {
        // A field id of 0 from home sets bit 0; for example, flags of 0x2 become 0x3. Other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(LayoutHomeOutCarBinding Order, int fieldId) {
        // A field id of 0 from order sets bit 1; for example, flags of 0 become 0x2. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so changes they report during this pass stay set.
            mDirtyFlags = 0;
        }
        // home is rebound before order, following the order of the includes.
        executeBindingsOn(home);
        executeBindingsOn(order);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
