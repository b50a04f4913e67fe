/*
 * Concrete binding for the certification screen; it shows no data of its own and only coordinates
 * its three included bindings. It locates 12 slots of views once and keeps a mask with one bit per
 * included binding plus an invalidate-all bit. On each binding pass it clears the mask and lets
 * title, taxi1 and taxi2 apply their own pending work, in that order. Invalidation, pending checks
 * and lifecycle owners are all forwarded to the three children.
 */
package com.dallero.netcar.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallero.netcar.driver.R;

public class ActivityDriverCertificationLayoutBindingImpl extends ActivityDriverCertificationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_taxi1", "layout_taxi2"},
            new int[] {3, 4},
            new int[] {R.layout.layout_taxi1, R.layout.layout_taxi2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taxi1Lin, 5);
        sViewsWithIds.put(R.id.taxi1_img, 6);
        sViewsWithIds.put(R.id.taxi1_tv, 7);
        sViewsWithIds.put(R.id.taxi2Lin, 8);
        sViewsWithIds.put(R.id.taxi2_img, 9);
        sViewsWithIds.put(R.id.taxi2_tv, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner container that holds both taxi includes; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDriverCertificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 12 slots before the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDriverCertificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 3, one observed field per included binding. The order of the
        // constructor arguments differs from the field ids used in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[11]
            , (com.dallero.netcar.driver.databinding.LayoutTaxi1Binding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.dallero.netcar.driver.databinding.LayoutTaxi2Binding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.dallero.netcar.driver.databinding.LayoutTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Runs a first full pass so that all three children bind once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x8; each child keeps its own mask, so each is
                // invalidated separately.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        taxi1.invalidateAll();
        taxi2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if its own mask has any bit set or if any of the three children
        // has work; the checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (taxi1.hasPendingBindings()) {
            return true;
        }
        if (taxi2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        taxi1.setLifecycleOwner(lifecycleOwner);
        taxi2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the dirty-bit order: 0 is taxi2 (0x1), 1 is title (0x2) and 2 is taxi1
        // (0x4). The case numbers and the bits must stay paired.
        switch (localFieldId) {
            case 0 :
                return onChangeTaxi2((com.dallero.netcar.driver.databinding.LayoutTaxi2Binding) object, fieldId);
            case 1 :
                return onChangeTitle((com.dallero.netcar.driver.databinding.LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeTaxi1((com.dallero.netcar.driver.databinding.LayoutTaxi1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxi2(com.dallero.netcar.driver.databinding.LayoutTaxi2Binding TaxiObj, int fieldId) {
        // Only fieldId 0 marks the section dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.dallero.netcar.driver.databinding.LayoutTitleBinding TitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxi1(com.dallero.netcar.driver.databinding.LayoutTaxi1Binding TaxiObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, because no view here depends on it; each child
        // decides from its own mask what to rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass, in the order title, taxi1, taxi2.
        executeBindingsOn(title);
        executeBindingsOn(taxi1);
        executeBindingsOn(taxi2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taxi2
        flag 1 (0x2L): title
        flag 2 (0x4L): taxi1
        flag 3 (0x8L): null
    flag mapping end*/
}
