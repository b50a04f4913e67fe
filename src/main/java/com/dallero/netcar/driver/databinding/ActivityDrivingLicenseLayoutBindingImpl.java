/*
 * Binds the driving-license screen to its view tree. Static tables give 56 slots: 0 for the root
 * LinearLayout, 1 for the included layout_title, and 2–55 for the views with ids. mapBindings
 * fills those slots, and the private constructor hands them in the parent's field order to
 * ActivityDrivingLicenseLayoutBinding. There are no layout variables, so the dirty flags only
 * track invalidation and changes of the included title. Those changes are forwarded to that child
 * during executeBindings.
 */
package com.dallero.netcar.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallero.netcar.driver.R;

public class ActivityDrivingLicenseLayoutBindingImpl extends ActivityDrivingLicenseLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 equals the highest slot (submit at 55) plus one; the include declaration puts the
        // "layout_title" layout, from R.layout.layout_title, into slot 1 under the root at index
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // The id spellings vary (license_front, licenseCar, car_back, carBack_none); each is
        // mapped as written in the layout, and its slot number is what the constructor casts read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.license_front, 2);
        sViewsWithIds.put(R.id.license_front_none, 3);
        sViewsWithIds.put(R.id.license_front_ok, 4);
        sViewsWithIds.put(R.id.license_front_error, 5);
        sViewsWithIds.put(R.id.license_front_errorMsg, 6);
        sViewsWithIds.put(R.id.license_back, 7);
        sViewsWithIds.put(R.id.license_back_none, 8);
        sViewsWithIds.put(R.id.license_back_ok, 9);
        sViewsWithIds.put(R.id.license_back_error, 10);
        sViewsWithIds.put(R.id.license_back_errorMsg, 11);
        sViewsWithIds.put(R.id.licenseCar, 12);
        sViewsWithIds.put(R.id.licenseCar_none, 13);
        sViewsWithIds.put(R.id.licenseCar_ok, 14);
        sViewsWithIds.put(R.id.licenseCar_error, 15);
        sViewsWithIds.put(R.id.licenseCar_errorMsg, 16);
        sViewsWithIds.put(R.id.carNumber, 17);
        sViewsWithIds.put(R.id.carNumberView, 18);
        sViewsWithIds.put(R.id.carNumberError, 19);
        sViewsWithIds.put(R.id.carType, 20);
        sViewsWithIds.put(R.id.carTypeView, 21);
        sViewsWithIds.put(R.id.carTypeError, 22);
        sViewsWithIds.put(R.id.brand, 23);
        sViewsWithIds.put(R.id.brandView, 24);
        sViewsWithIds.put(R.id.brandError, 25);
        sViewsWithIds.put(R.id.natrue, 26);
        sViewsWithIds.put(R.id.natrueView, 27);
        sViewsWithIds.put(R.id.natrueError, 28);
        sViewsWithIds.put(R.id.carIme, 29);
        sViewsWithIds.put(R.id.carImeView, 30);
        sViewsWithIds.put(R.id.carImeError, 31);
        sViewsWithIds.put(R.id.engine, 32);
        sViewsWithIds.put(R.id.engineView, 33);
        sViewsWithIds.put(R.id.engineError, 34);
        sViewsWithIds.put(R.id.registerData, 35);
        sViewsWithIds.put(R.id.registerDataView, 36);
        sViewsWithIds.put(R.id.registerDataError, 37);
        sViewsWithIds.put(R.id.certificateData, 38);
        sViewsWithIds.put(R.id.certificateDataView, 39);
        sViewsWithIds.put(R.id.certificateDataError, 40);
        sViewsWithIds.put(R.id.vehicleYears, 41);
        sViewsWithIds.put(R.id.recordNumber, 42);
        sViewsWithIds.put(R.id.recordNumberView, 43);
        sViewsWithIds.put(R.id.recordNumberError, 44);
        sViewsWithIds.put(R.id.people, 45);
        sViewsWithIds.put(R.id.peopleError, 46);
        sViewsWithIds.put(R.id.car_back, 47);
        sViewsWithIds.put(R.id.carBack_none, 48);
        sViewsWithIds.put(R.id.carBack_ok, 49);
        sViewsWithIds.put(R.id.carBack_error, 50);
        sViewsWithIds.put(R.id.carBack_errorMsg, 51);
        sViewsWithIds.put(R.id.carColorLin, 52);
        sViewsWithIds.put(R.id.carColorView, 53);
        sViewsWithIds.put(R.id.carColor, 54);
        sViewsWithIds.put(R.id.submit, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrivingLicenseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree under root is walked into a 56-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityDrivingLicenseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the title at localFieldId 0. The casts follow
        // the parent's parameter order, which differs from slot order: for example, brand is slot
        // 23, brandError is 25 and brandView is 24.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.view.View) bindings[53]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[39]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[55]
            , (com.dallero.netcar.driver.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[41]
            );
        // Slot 0 is the root; its tag is cleared and setRootTag then attaches this binding to the
        // root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty right away so the first frame gets a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x2 (flag 1, "all") instead of OR-ing, so a
                // pending 0x1 from the title is absorbed.
                mDirtyFlags = 0x2L;
        }
        // Needed because the title tracks its own dirty flags separately from this binding.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding's flags are set or while the included title reports pending
        // work.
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
        // Applying the owner to the child keeps both bindings tied to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the title, is watched; any other localFieldId gives false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dallero.netcar.driver.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dallero.netcar.driver.databinding.LayoutTitleBinding Title, int fieldId) {
        // Any fieldId other than 0 returns false; fieldId 0 ORs in bit 0x1 and requests a rebind
        // by returning true.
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
            // Clearing before the work means a change during execution re-marks the flags for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; the method returns true for every id and keeps
        // nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
