/*
 * Concrete binding for the bank-details screen. It locates its views once, then copies two string
 * fields of the current DriverLicenseBean into the cityCode and provinceCode text views whenever a
 * rebind runs. A long bit mask tracks what has changed: setBean, a change reported by the included
 * title binding, and invalidateAll each set their own bit under a lock, and each path ends by
 * requesting a rebind. executeBindings takes a snapshot of the mask and clears it. It rewrites the
 * two text views only when the bean bit or the invalidate-all bit is set, and it always lets the
 * title binding run its own pending bindings.
 */
package com.dallero.netcar.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallero.netcar.driver.R;

public class ActivityDriverBankLayoutBindingImpl extends ActivityDriverBankLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driverLicence_front, 4);
        sViewsWithIds.put(R.id.driverLicence_front_none, 5);
        sViewsWithIds.put(R.id.driverLicence_front_ok, 6);
        sViewsWithIds.put(R.id.driverLicence_front_error, 7);
        sViewsWithIds.put(R.id.driverLicence_front_errorMsg, 8);
        sViewsWithIds.put(R.id.driverLicence_back, 9);
        sViewsWithIds.put(R.id.driverLicence_back_none, 10);
        sViewsWithIds.put(R.id.driverLicence_back_ok, 11);
        sViewsWithIds.put(R.id.driverLicence_back_error, 12);
        sViewsWithIds.put(R.id.driverLicence_back_errorMsg, 13);
        sViewsWithIds.put(R.id.driverInfo_lin, 14);
        sViewsWithIds.put(R.id.accountName, 15);
        sViewsWithIds.put(R.id.accountNameView, 16);
        sViewsWithIds.put(R.id.accountNameError, 17);
        sViewsWithIds.put(R.id.bankName, 18);
        sViewsWithIds.put(R.id.bankNameView, 19);
        sViewsWithIds.put(R.id.bankNameError, 20);
        sViewsWithIds.put(R.id.accountNo, 21);
        sViewsWithIds.put(R.id.accountNoView, 22);
        sViewsWithIds.put(R.id.accountNoError, 23);
        sViewsWithIds.put(R.id.provinceCodeView, 24);
        sViewsWithIds.put(R.id.provinceCodeError, 25);
        sViewsWithIds.put(R.id.cityCodeError, 26);
        sViewsWithIds.put(R.id.areaCode, 27);
        sViewsWithIds.put(R.id.bankBranchName, 28);
        sViewsWithIds.put(R.id.cityCodeView, 29);
        sViewsWithIds.put(R.id.bankBranchNameError, 30);
        sViewsWithIds.put(R.id.accountPhone, 31);
        sViewsWithIds.put(R.id.submit, 32);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDriverBankLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 33-slot array: slot 0 is the root, slots 1 and 2
        // are the untagged-id text views, slot 3 is the title binding, and slots 4 to 32 are the
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDriverBankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because title is the only observed field. bindings[2] becomes
        // cityCode and bindings[1] becomes provinceCode, following the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (com.dallero.netcar.driver.databinding.LayoutTitleBinding) bindings[3]
            );
        // Clears the tags that let mapBindings find these views, since the array already holds
        // them.
        this.cityCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provinceCode.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it again.
        setRootTag(root);
        // Starts the first full bind; without it the two text views would keep their layout text
        // until some other change set a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with only the invalidate-all bit 0x4, which
                // executeBindings tests through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own mask, so it must be invalidated as well or it would not
        // rebind.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with threads that set bits in setBean or
        // onChangeTitle.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id stores nothing and returns
        // false, so the caller knows it was not taken.
        if (1 == variableId) {
            setBean((com.dallero.netcar.driver.bean.DriverLicenseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dallero.netcar.driver.bean.DriverLicenseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: with a clean mask, setBean leaves 0x2. Since 0x2 & 0x6 = 0x2, the next
            // executeBindings rewrites both text views.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable property with id 1 that the bean changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title binding follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title binding. A true result tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dallero.netcar.driver.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dallero.netcar.driver.databinding.LayoutTitleBinding TitleObj, int fieldId) {
        // Only fieldId 0 sets the title bit 0x1; any other field id is ignored and returns false.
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
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a bit that another thread sets
        // after this point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCityAddress = null;
        java.lang.String beanFileNo = null;
        com.dallero.netcar.driver.bean.DriverLicenseBean bean = mBean;

        // 0x6 covers the bean bit (0x2) and the invalidate-all bit (0x4). A mask holding only 0x1
        // from the title skips both text views. With a null bean, both strings stay null and are
        // passed on as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.address
                    beanCityAddress = bean.getAddress();
                    // read bean.fileNo
                    beanFileNo = bean.getFileNo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // cityCode receives fileNo and provinceCode receives address, as read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityCode, beanFileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceCode, beanCityAddress);
        }
        // Runs on every pass, whatever the mask held, so the title binding can apply its own
        // pending work.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
