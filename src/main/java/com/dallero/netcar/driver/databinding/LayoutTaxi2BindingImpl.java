/*
 * Supplies the concrete binding for layout_taxi2: the public constructor walks the inflated tree
 * once, collecting the root and 32 identified views into an array, and the private constructor
 * casts each slot and passes it to the abstract parent. The layout binds no variables or
 * expressions, so the dirty-flag cycle only tracks whether a rebind has been requested.
 * invalidateAll sets a flag and calls requestRebind, and executeBindings clears it without
 * touching any view.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallero.netcar.driver.R;

public class LayoutTaxi2BindingImpl extends LayoutTaxi2Binding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why numbering starts at 1, and these numbers must stay in step with the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.certification2, 1);
        sViewsWithIds.put(R.id.certification2_none, 2);
        sViewsWithIds.put(R.id.certification2_ok, 3);
        sViewsWithIds.put(R.id.certification2_error, 4);
        sViewsWithIds.put(R.id.certification2_errorMsg, 5);
        sViewsWithIds.put(R.id.driverInfo_lin, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.nameView, 8);
        sViewsWithIds.put(R.id.nameError, 9);
        sViewsWithIds.put(R.id.birthdayRel, 10);
        sViewsWithIds.put(R.id.birthday, 11);
        sViewsWithIds.put(R.id.birthdayView, 12);
        sViewsWithIds.put(R.id.birthdayError, 13);
        sViewsWithIds.put(R.id.addressRel, 14);
        // For example, the view with id address is stored at slot 15, then bindings[15] is cast to
        // EditText and passed as the first view argument, becoming the address field.
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.addressView, 16);
        sViewsWithIds.put(R.id.addressError, 17);
        sViewsWithIds.put(R.id.cardNumber, 18);
        sViewsWithIds.put(R.id.cardNumberView, 19);
        sViewsWithIds.put(R.id.cardNumberError, 20);
        sViewsWithIds.put(R.id.carType, 21);
        sViewsWithIds.put(R.id.carTypeView, 22);
        sViewsWithIds.put(R.id.carTypeError, 23);
        sViewsWithIds.put(R.id.institution, 24);
        sViewsWithIds.put(R.id.institutionView, 25);
        sViewsWithIds.put(R.id.institutionError, 26);
        sViewsWithIds.put(R.id.firstTime, 27);
        sViewsWithIds.put(R.id.firstTimeView, 28);
        sViewsWithIds.put(R.id.firstTimeError, 29);
        sViewsWithIds.put(R.id.indateStart, 30);
        sViewsWithIds.put(R.id.indate, 31);
        sViewsWithIds.put(R.id.indateError, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTaxi2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length, covering slots 0 through 32: one for the root plus one per entry
        // in sViewsWithIds; a new entry with a higher slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutTaxi2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered with the base class; the casts follow
        // the parent constructor's parameter order, not slot order, so slot 15 comes first and
        // slot 7 near the end.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // The root occupies slot 0 and has no public field in the parent, so it is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, which lets
        // the binding later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under this object's lock, the same lock hasPendingBindings
                // and executeBindings use to read or clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never leads to a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind: no view is updated, and hasPendingBindings
            // returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
