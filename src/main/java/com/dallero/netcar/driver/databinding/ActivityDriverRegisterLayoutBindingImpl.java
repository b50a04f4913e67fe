/*
 * Binds the driver registration screen to its view tree. The static tables tell mapBindings where
 * each view goes: slot 0 is the root LinearLayout, slot 1 is the included layout_title binding,
 * and slots 2–29 are the views with ids. The private constructor casts those slots into the typed
 * fields of ActivityDriverRegisterLayoutBinding. No layout variables exist, so the dirty-flag
 * cycle (invalidateAll, then onFieldChange, then executeBindings) does one thing: it forwards
 * rebinding to the included title binding.
 */
package com.dallero.netcar.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallero.netcar.driver.R;

public class ActivityDriverRegisterLayoutBindingImpl extends ActivityDriverRegisterLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 matches the slot array, since the highest slot used is submit at 29;
        // setIncludes declares that the root (index 0) includes a layout tagged "layout_title",
        // bound into slot 1 from R.layout.layout_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Each view id gets a fixed slot number; the constructor reads the views back by these
        // same numbers, so an entry changed here must be changed in the casts below too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idCard_front, 2);
        sViewsWithIds.put(R.id.idCard_front_none, 3);
        sViewsWithIds.put(R.id.idCard_front_ok, 4);
        sViewsWithIds.put(R.id.idCard_front_error, 5);
        sViewsWithIds.put(R.id.idCard_front_errorMsg, 6);
        sViewsWithIds.put(R.id.idCard_back, 7);
        sViewsWithIds.put(R.id.idCard_back_none, 8);
        sViewsWithIds.put(R.id.idCard_back_ok, 9);
        sViewsWithIds.put(R.id.idCard_back_error, 10);
        sViewsWithIds.put(R.id.idCard_back_errorMsg, 11);
        sViewsWithIds.put(R.id.driverInfo_lin, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.nameView, 14);
        sViewsWithIds.put(R.id.number, 15);
        sViewsWithIds.put(R.id.numberView, 16);
        sViewsWithIds.put(R.id.sex, 17);
        sViewsWithIds.put(R.id.sexView, 18);
        sViewsWithIds.put(R.id.address, 19);
        sViewsWithIds.put(R.id.addressView, 20);
        sViewsWithIds.put(R.id.time, 21);
        sViewsWithIds.put(R.id.timeEnd, 22);
        sViewsWithIds.put(R.id.timeView, 23);
        sViewsWithIds.put(R.id.institution, 24);
        sViewsWithIds.put(R.id.institutionError, 25);
        sViewsWithIds.put(R.id.driverImg, 26);
        sViewsWithIds.put(R.id.driverImg_none, 27);
        sViewsWithIds.put(R.id.driverImg_ok, 28);
        sViewsWithIds.put(R.id.submit, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverRegisterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 30-element array by slot, using
        // the include table and the id map; the count must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDriverRegisterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed field: the title binding, watched
        // as localFieldId 0. The arguments follow the parent constructor's parameter order, not
        // slot order, so the first one is slot 19 (address).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (com.dallero.netcar.driver.databinding.LayoutTitleBinding) bindings[1]
            );
        // The root comes from slot 0; its tag is cleared, and setRootTag then stores this binding
        // on the root view so it can be found from that view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called from the constructor so that a first binding pass is scheduled as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces any pending bit 0 with bit 1 (0x2), which
                // is the flag for "rebind everything".
                mDirtyFlags = 0x2L;
        }
        // The included title keeps its own dirty state, so it has to be invalidated separately to
        // rebind too.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding's own flags are nonzero or the included title still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included title observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 (title) is registered; any other id returns false, and false
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dallero.netcar.driver.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dallero.netcar.driver.databinding.LayoutTitleBinding Title, int fieldId) {
        // Only fieldId 0 (a whole-object change) sets bit 0x1 and returns true to ask for a
        // rebind; other property ids of the title are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before running, so a change that arrives during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is reported as accepted and the value is
        // discarded.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
