/*
 * Wires the transport certificate screen into the data-binding runtime. The static tables give
 * each view id and the included title a slot. mapBindings fills an array of those slots from the
 * inflated tree, and the private constructor hands the slots on to the superclass fields. The
 * change callbacks set bits in mDirtyFlags, and executeBindings clears them before it runs the
 * title's bindings. The constructor calls invalidateAll last, so the first binding pass also
 * rebinds the title.
 */
package com.dallero.netcar.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallero.netcar.driver.R;

/**
 * Concrete binding for activity_car_transport_layout, the transport certificate step. It binds no
 * expressions itself and forwards all binding work to the included title.
 */
public class ActivityCarTransportLayoutBindingImpl extends ActivityCarTransportLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 19 are the
        // views with ids below. The count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0, the root, includes layout_title into slot 1; the three arrays are parallel, one
        // entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Maps each view id to its slot in the bindings array; a view whose id is missing here
        // leaves its slot null, and the constructor passes that null on to the superclass field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transport, 2);
        sViewsWithIds.put(R.id.transport_none, 3);
        sViewsWithIds.put(R.id.transport_ok, 4);
        sViewsWithIds.put(R.id.transport_error, 5);
        sViewsWithIds.put(R.id.transport_errorMsg, 6);
        sViewsWithIds.put(R.id.driverInfo_lin, 7);
        sViewsWithIds.put(R.id.number, 8);
        sViewsWithIds.put(R.id.numberView, 9);
        sViewsWithIds.put(R.id.numberError, 10);
        sViewsWithIds.put(R.id.scope, 11);
        sViewsWithIds.put(R.id.scopeView, 12);
        sViewsWithIds.put(R.id.scopeError, 13);
        sViewsWithIds.put(R.id.certificate, 14);
        sViewsWithIds.put(R.id.carTypeView, 15);
        sViewsWithIds.put(R.id.carTypeError, 16);
        sViewsWithIds.put(R.id.certificateData, 17);
        sViewsWithIds.put(R.id.certificateDataError, 18);
        sViewsWithIds.put(R.id.submit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Inflation runs this constructor; the slot count 20 fixes the size of the array that
     * mapBindings returns.
     */
    public ActivityCarTransportLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCarTransportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title, as field 0. The arguments follow the superclass
        // order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.dallero.netcar.driver.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Slot 0 is the root; clearing its tag drops the layout marker that mapBindings used to
        // recognise it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a lookup from the view, such as
        // DataBindingUtil.getBinding, finds it.
        setRootTag(root);
        // Runs last because invalidateAll reads title, which the superclass constructor has only
        // just stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for the whole binding; the assignment replaces rather than ORs,
                // so an earlier 0x1 title bit is dropped, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The title keeps its own dirty flags, so without this its bindings would not be redone on
        // the next pass.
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
        // Work can still be pending in the title alone while this binding's own flags are zero,
        // for example after a title change that has not yet been executed.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed; any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dallero.netcar.driver.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dallero.netcar.driver.databinding.LayoutTitleBinding Title, int fieldId) {
        // fieldId 0 is the whole-object id (BR._all); setting bit 0x1 and returning true makes the
        // base class request a rebind, while a change to one property returns false.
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
            // Cleared under the lock before binding, so a change that arrives while the title
            // binds sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
