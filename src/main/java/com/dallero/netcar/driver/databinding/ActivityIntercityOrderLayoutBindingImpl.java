/*
 * Fills the intercity order binding from an inflated view tree and keeps the included title
 * binding in step with it. The constructor maps 4 slots: the root at 0, the included title at 1,
 * and the map and list at 2 and 3. Dirty state is a bit mask. Bit 0x1 is set when the title
 * reports a change, and bit 0x2 by invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the title, so the included bar rebinds
 * whenever this screen does.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dallero.netcar.driver.BR;
import com.dallero.netcar.driver.R;

public class ActivityIntercityOrderLayoutBindingImpl extends ActivityIntercityOrderLayoutBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Sized 4 to match the bindings array; the entry at index 0 says the root holds one
        // layout_title include whose binding goes in slot 1.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.map, 2);
        // Only views with ids get entries here; the title's slot comes from the includes table
        // instead.
        viewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityIntercityOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ActivityIntercityOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (MapView) bindings[2]
                , (RecyclerView) bindings[3]
                , (LayoutTitleBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and drops any pending 0x1 bit.
            dirtyFlags = 0x2L;
        }
        // Without this, the included title would keep its own state after a full invalidate.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here too, even when this binding's own flags
        // are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the title's lifecycle-aware bindings follow this screen.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LayoutTitleBinding TitleBinding, int fieldId) {
        // Only a change to all properties (BR._all) sets bit 0x1 and asks for a rebind; a
        // single-property change returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits; there are no expressions of its own, so the only remaining work is
            // the title's pass below.
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(title);
    }
}
