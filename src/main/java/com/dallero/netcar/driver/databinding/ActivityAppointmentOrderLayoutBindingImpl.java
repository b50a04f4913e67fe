/*
 * Turns the inflated appointment-order view tree into typed references and keeps the title's
 * nested binding in step with this one. The public constructor has mapBindings fill a four-slot
 * array, and the private one hands those slots to the superclass and then calls invalidateAll.
 * Dirty state is one long guarded by the instance lock. Each rebind clears it and then delegates
 * the real work to the title's binding.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.BR;
import com.dallero.netcar.driver.R;

/**
 * Binding for activity_appointment_order_layout. It declares no variables; only the included title
 * is observed.
 */
public class ActivityAppointmentOrderLayoutBindingImpl extends ActivityAppointmentOrderLayoutBinding {
    /**
     * Tells mapBindings where included layouts sit, so the title is bound as a nested binding in
     * its slot rather than stored as a plain view.
     */
    private static final IncludedLayouts includes;
    /**
     * Maps view ids to slot indexes; each view found with one of these ids is stored at that index
     * of the bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so any check made between the superclass constructor and
     * invalidateAll sees pending work; invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot 0 is the root; the other slots follow the views' order in the layout.
        includes = new IncludedLayouts(4);
        // layout_title is included directly under the root (index 0) and fills slot 1.
        includes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.noData, 3);
    }

    public ActivityAppointmentOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover every slot used above (root 0, title 1, list 2, empty text 3); a
        // shorter array could not hold slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ActivityAppointmentOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (RecyclerView) bindings[2]
                , (LayoutTitleBinding) bindings[1]
        );
        // Slot 0 is the root; its tag is only needed while mapBindings resolves the slots, so it
        // is cleared once the view is in hand.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this instance to the root view so a later bind or lookup on that view returns
        // it instead of building another.
        setRootTag(root);
        // Has to come after super, because it reads title, which the superclass constructor has
        // just assigned; it also queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is this binding's own full invalidation, bit 0x1 a change reported by title.
            dirtyFlags = 0x2L;
        }
        // Forwarding the invalidation makes the title re-evaluate its own expressions on the next
        // pass as well.
        title.invalidateAll();
        // Schedules an executeBindings pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock first; the title is asked only when they are clear, so
        // work on either side makes this true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and the id is not examined; true is returned
        // for any id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Giving the title the same owner keeps anything it observes on the same lifecycle as this
        // binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title, the single field counted in the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LayoutTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; a property-specific id returns
        // false and leaves the flags as they are.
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
        // Flags are cleared before delegating, so a change reported while the title binds sets
        // them again and is not lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(title);
    }
}
