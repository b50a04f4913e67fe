/*
 * Binds the activity_driver_licence_layout view tree, including an included title layout, into the
 * fields of ActivityDriverLicenceLayoutBinding and holds one bean variable. mapBindings fills a
 * 31-slot array, where slot 0 is the root, slot 1 is the title binding and slots 2 to 30 are the
 * mapped ids. The title is local field 0, so its changes reach onFieldChange and set a dirty bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the title as well.
 */
package com.dallero.netcar.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallero.netcar.driver.BR;
import com.dallero.netcar.driver.R;

public class ActivityDriverLicenceLayoutBindingImpl extends ActivityDriverLicenceLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 matches the bindings array size. setIncludes(0, …) places the include tagged
        // layout_title under the root into slot 1, inflated from R.layout.layout_title, so
        // mapBindings stores a LayoutTitleBinding there instead of a View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.dallero.netcar.driver.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 are taken by the root and the title.
        sViewsWithIds.put(R.id.driverLicence_front, 2);
        sViewsWithIds.put(R.id.driverLicence_front_none, 3);
        sViewsWithIds.put(R.id.driverLicence_front_ok, 4);
        sViewsWithIds.put(R.id.driverLicence_front_error, 5);
        sViewsWithIds.put(R.id.driverLicence_front_errorMsg, 6);
        sViewsWithIds.put(R.id.driverLicence_back, 7);
        sViewsWithIds.put(R.id.driverLicence_back_none, 8);
        sViewsWithIds.put(R.id.driverLicence_back_ok, 9);
        sViewsWithIds.put(R.id.driverLicence_back_error, 10);
        sViewsWithIds.put(R.id.driverLicence_back_errorMsg, 11);
        sViewsWithIds.put(R.id.driverInfo_lin, 12);
        sViewsWithIds.put(R.id.cardNumber, 13);
        sViewsWithIds.put(R.id.cardNumberView, 14);
        sViewsWithIds.put(R.id.cardNumberError, 15);
        sViewsWithIds.put(R.id.firstTime, 16);
        sViewsWithIds.put(R.id.firstTimeView, 17);
        sViewsWithIds.put(R.id.carType, 18);
        sViewsWithIds.put(R.id.carTypeView, 19);
        sViewsWithIds.put(R.id.carTypeError, 20);
        sViewsWithIds.put(R.id.indateStart, 21);
        sViewsWithIds.put(R.id.indate, 22);
        sViewsWithIds.put(R.id.indateView, 23);
        sViewsWithIds.put(R.id.indateError, 24);
        sViewsWithIds.put(R.id.institution, 25);
        sViewsWithIds.put(R.id.institutionView, 26);
        sViewsWithIds.put(R.id.institutionError, 27);
        sViewsWithIds.put(R.id.record, 28);
        sViewsWithIds.put(R.id.recordError, 29);
        sViewsWithIds.put(R.id.submit, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverLicenceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDriverLicenceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding at local id 0. The casts follow the superclass's
        // parameter order, not slot order, for example slot 18 (carType) comes first and slot 1
        // (title) last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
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
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.dallero.netcar.driver.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mboundView0 and the root tag are set, and it cascades to title, so both start
        // with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes bit 0x4, which differs from the 0x1 bit that onChangeTitle ORs in. Only
                // nonzero versus zero is tested here, though.
                mDirtyFlags = 0x4L;
        }
        // Without this call a full invalidate would leave the included title's own views stale.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included title still has work.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to DriverLicenseBean, so another type there
        // throws ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setBean((com.dallero.netcar.driver.bean.DriverLicenseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dallero.netcar.driver.bean.DriverLicenseBean Bean) {
        // Stores the reference only, without setting a dirty bit or requesting a rebind.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title observes the same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title, the only local field declared in the constructor.
                // Any other id returns false.
                return onChangeTitle((com.dallero.netcar.driver.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dallero.netcar.driver.databinding.LayoutTitleBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, and other field ids
        // are ignored.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the title is processed, so a title change arriving
            // meanwhile sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Evaluates the included title's pending bindings as part of this pass. No views of this
        // layout are written here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
