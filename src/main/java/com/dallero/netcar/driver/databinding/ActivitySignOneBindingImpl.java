/*
 * Concrete binding for activity_sign_one. It maps the inflated view tree into a 31-slot array,
 * hands each slot to the parent constructor as a typed field, and keeps a dirty-flag word that
 * records whether a rebind is pending. The only observed local field is the included title
 * binding, and a change it reports at field id 0 marks this binding dirty. Each rebind clears the
 * flags and then runs the title's pending bindings. setBean stores the bean, and getBean returns
 * it.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallero.netcar.driver.R;

public class ActivitySignOneBindingImpl extends ActivitySignOneBinding {

    /**
     * Describes the single include: under root index 0, layout_title fills array slot 1 and is
     * inflated from R.layout.layout_title. Slot 1 therefore holds a LayoutTitleBinding rather than
     * a View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot where mapBindings places that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 31 slots are the root, the title include and 29 views with ids: 1 + 1 + 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Slots start at 2 because slot 0 is the root LinearLayout and slot 1 is the include. The
        // highest slot, 30, is why the array has 31 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frontSideIdCardPhoto, 2);
        sViewsWithIds.put(R.id.idCard_front_none, 3);
        sViewsWithIds.put(R.id.idCard_front_ok, 4);
        sViewsWithIds.put(R.id.idCard_front_error, 5);
        sViewsWithIds.put(R.id.idCard_front_errorMsg, 6);
        sViewsWithIds.put(R.id.backSideIdCardPhoto, 7);
        sViewsWithIds.put(R.id.idCard_back_none, 8);
        sViewsWithIds.put(R.id.idCard_back_ok, 9);
        sViewsWithIds.put(R.id.idCard_back_error, 10);
        sViewsWithIds.put(R.id.idCard_back_errorMsg, 11);
        sViewsWithIds.put(R.id.editName, 12);
        sViewsWithIds.put(R.id.editIdCardNum, 13);
        sViewsWithIds.put(R.id.editAddress, 14);
        sViewsWithIds.put(R.id.tvEndTime, 15);
        sViewsWithIds.put(R.id.tvSex, 16);
        sViewsWithIds.put(R.id.driverCardImg, 17);
        sViewsWithIds.put(R.id.driverCardImg_none, 18);
        sViewsWithIds.put(R.id.driverCardImg_ok, 19);
        sViewsWithIds.put(R.id.certification1, 20);
        sViewsWithIds.put(R.id.certification1_none, 21);
        sViewsWithIds.put(R.id.certification1_ok, 22);
        sViewsWithIds.put(R.id.transportCertificatePic, 23);
        sViewsWithIds.put(R.id.transportCertificate_none, 24);
        sViewsWithIds.put(R.id.transportCertificate_ok, 25);
        sViewsWithIds.put(R.id.carImg, 26);
        sViewsWithIds.put(R.id.carImg_none, 27);
        sViewsWithIds.put(R.id.carImg_ok, 28);
        sViewsWithIds.put(R.id.lineTake, 29);
        sViewsWithIds.put(R.id.submit, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills an Object[31] using sIncludes and sViewsWithIds. The work
     * is split over two constructors because Java requires the super call first, so the array must
     * be built inside the this(...) argument.
     */
    public ActivitySignOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySignOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the title binding, which
        // onFieldChange handles as local id 0. Each slot is cast to its parameter's type; for
        // example, slot 7 becomes backSideIdCardPhoto and slot 1 the title binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.dallero.netcar.driver.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the binding framework placed on the root layout so mapBindings
        // could find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones start value and schedules the first rebind, so the include gets
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a separate bit from the 0x1 set by title changes, and any non-zero value
                // counts as pending. Assigning instead of OR-ing drops any other bits.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        title.invalidateAll();
        // The actual work happens later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the lock on this, as the other methods that touch it do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so the result is true if either binding has
        // something to do.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and the value is cast to DriverLicenseBean, so a value
        // of another type throws ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setBean((com.dallero.netcar.driver.bean.DriverLicenseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dallero.netcar.driver.bean.DriverLicenseBean Bean) {
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the include so both bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the only one the constructor counted.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dallero.netcar.driver.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleBinding Title, int fieldId) {
        // Only field id 0 from the include sets the 0x1 bit and reports a change; any other id
        // returns false and triggers no rebind.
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
            // Flags are cleared before the work, so a change that arrives during it sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // The only binding work here is to run the include's pending bindings as part of this
        // pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
