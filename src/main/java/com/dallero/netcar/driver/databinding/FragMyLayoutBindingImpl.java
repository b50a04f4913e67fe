/*
 * Concrete binding for frag_my_layout. A static table gives each view id a slot in a flat array;
 * the constructor fills that array by walking the view tree and passes each slot to the matching
 * typed field of the parent class. setVariable stores nothing and onFieldChange reports no change,
 * so a rebind only moves a dirty flag. invalidateAll sets the flag, requestRebind schedules a pass
 * that runs executeBindings and clears it, and hasPendingBindings reads it. The methods that touch
 * the flag do so under the instance lock.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public class FragMyLayoutBindingImpl extends FragMyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is kept for the root and ids take slots 1 to 18, giving 19 slots, the count
        // passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.relMine, 2);
        sViewsWithIds.put(R.id.headImg, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.setting, 5);
        sViewsWithIds.put(R.id.relSignTip, 6);
        sViewsWithIds.put(R.id.wattle, 7);
        sViewsWithIds.put(R.id.wattleNum, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.integral, 10);
        sViewsWithIds.put(R.id.integralNum, 11);
        sViewsWithIds.put(R.id.award, 12);
        sViewsWithIds.put(R.id.awardNum, 13);
        sViewsWithIds.put(R.id.tvReward, 14);
        sViewsWithIds.put(R.id.linePaymentCode, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.ivIntegralShop, 17);
        sViewsWithIds.put(R.id.callService, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragMyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root, puts the tagged root at slot 0 and each view
        // whose id is in sViewsWithIds at its slot; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Example: R.id.award maps to slot 12, so bindings[12] is cast to LinearLayout and passed
     * first, as award. A cast that does not match the view's real class throws ClassCastException
     * here, during construction.
     */
    private FragMyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass for a later frame instead of running executeBindings now.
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
            // There are no variables to hold, so nothing is stored and true is returned for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 in the constructor), so returning false means no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; the pass only clears the flag so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
