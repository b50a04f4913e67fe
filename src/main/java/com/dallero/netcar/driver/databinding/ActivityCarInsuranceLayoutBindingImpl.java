/*
 * Concrete binding for the insurance layout: it turns the view tree into the typed fields of
 * ActivityCarInsuranceLayoutBinding and keeps the included title binding in step. mapBindings uses
 * the two static tables to place each view into a 57-element array, with slot 0 for the root
 * LinearLayout, slot 1 for the title include and slots 2 to 56 for views with ids. The private
 * constructor casts those slots into the superclass fields and schedules a first rebind. Because
 * no variables are declared, invalidation, pending checks, the lifecycle owner and execution each
 * cover only this binding's two dirty bits and are forwarded to the title.
 */
package com.dallero.netcar.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallero.netcar.driver.R;

public class ActivityCarInsuranceLayoutBindingImpl extends ActivityCarInsuranceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 is the only view with an include, and the layout_title binding is
        // stored in slot 1, so bindings[1] becomes title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Ids are numbered by group: coerce views mostly fall in 2 to 18, business in 19 to 38,
        // carrier in 39 to 55, and submit is at 56. For example, R.id.carrierEnd maps to 55, and
        // bindings[55] is the value passed for the carrierEnd parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coerce, 2);
        sViewsWithIds.put(R.id.coerce_none, 3);
        sViewsWithIds.put(R.id.coerce_ok, 4);
        sViewsWithIds.put(R.id.coerce_error, 5);
        sViewsWithIds.put(R.id.coerce_errorMsg, 6);
        sViewsWithIds.put(R.id.driverInfo_lin, 7);
        sViewsWithIds.put(R.id.coerceName, 8);
        sViewsWithIds.put(R.id.numberView, 9);
        sViewsWithIds.put(R.id.numberError, 10);
        sViewsWithIds.put(R.id.coerceNumber, 11);
        sViewsWithIds.put(R.id.coerceNumberView, 12);
        sViewsWithIds.put(R.id.coerceNumberError, 13);
        sViewsWithIds.put(R.id.coerceMoney, 14);
        sViewsWithIds.put(R.id.coerceMoneyView, 15);
        sViewsWithIds.put(R.id.coerceMoneyError, 16);
        sViewsWithIds.put(R.id.coerceStart, 17);
        sViewsWithIds.put(R.id.coerceEnd, 18);
        sViewsWithIds.put(R.id.business, 19);
        sViewsWithIds.put(R.id.business_none, 20);
        sViewsWithIds.put(R.id.business_ok, 21);
        sViewsWithIds.put(R.id.business_error, 22);
        sViewsWithIds.put(R.id.business_errorMsg, 23);
        sViewsWithIds.put(R.id.business_lin, 24);
        sViewsWithIds.put(R.id.businessName, 25);
        sViewsWithIds.put(R.id.businessView, 26);
        sViewsWithIds.put(R.id.businessError, 27);
        sViewsWithIds.put(R.id.businessNumber, 28);
        sViewsWithIds.put(R.id.businessNumberView, 29);
        sViewsWithIds.put(R.id.businessNumberError, 30);
        sViewsWithIds.put(R.id.businessOtherMoney, 31);
        sViewsWithIds.put(R.id.businessOtherMoneyView, 32);
        sViewsWithIds.put(R.id.businessOtherMoneyError, 33);
        sViewsWithIds.put(R.id.businessMoney, 34);
        sViewsWithIds.put(R.id.businessMoneyView, 35);
        sViewsWithIds.put(R.id.businessMoneyError, 36);
        sViewsWithIds.put(R.id.businessStart, 37);
        sViewsWithIds.put(R.id.businessEnd, 38);
        sViewsWithIds.put(R.id.carrier, 39);
        sViewsWithIds.put(R.id.carrier_none, 40);
        sViewsWithIds.put(R.id.carrier_ok, 41);
        sViewsWithIds.put(R.id.carrier_error, 42);
        sViewsWithIds.put(R.id.carrier_errorMsg, 43);
        sViewsWithIds.put(R.id.carrier_lin, 44);
        sViewsWithIds.put(R.id.carrierName, 45);
        sViewsWithIds.put(R.id.carrierView, 46);
        sViewsWithIds.put(R.id.carrierError, 47);
        sViewsWithIds.put(R.id.carrierNumber, 48);
        sViewsWithIds.put(R.id.carrierNumberView, 49);
        sViewsWithIds.put(R.id.carrierNumberError, 50);
        sViewsWithIds.put(R.id.carrierMoney, 51);
        sViewsWithIds.put(R.id.carrierMoneyView, 52);
        sViewsWithIds.put(R.id.carrierMoneyError, 53);
        sViewsWithIds.put(R.id.carrierStart, 54);
        sViewsWithIds.put(R.id.carrierEnd, 55);
        sViewsWithIds.put(R.id.submit, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The flags start with every bit set, so a new binding reports pending work at once.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarInsuranceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 57 is the largest slot, 56, plus one, so a view given slot 57 would not fit
        // unless this count and the IncludedLayouts size were both raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityCarInsuranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, which runs by field name rather
        // than by slot: business is slot 19, businessEnd is slot 38, and so on. Swapping two casts
        // of the same widget type would still compile but would give each field the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[35]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.EditText) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[52]
            , (android.widget.EditText) bindings[45]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[49]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[46]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[56]
            , (com.dallero.netcar.driver.databinding.LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag on the root is cleared, and then setRootTag records this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first rebind, so the title binding executes without any action from
        // the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 has no variable behind it and serves as the mark that everything was
                // invalidated. Invalidating the title as well makes its bindings run again in the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it comes from this binding's bits or from the title. For
            // example, after onChangeTitle the flags are 0x1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the title lets it observe lifecycle-aware data with the same
        // lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the only observed local field, and any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dallero.netcar.driver.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dallero.netcar.driver.databinding.LayoutTitleBinding TitleLayoutBinding, int fieldId) {
        // field id 0 means all properties changed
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
            // The flags are reset under the lock before the title runs, so a title change that
            // arrives mid-execution sets bit 0 again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
