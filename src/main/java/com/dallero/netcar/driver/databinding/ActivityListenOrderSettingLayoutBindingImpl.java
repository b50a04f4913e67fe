/*
 * Fills the listen order setting binding from an inflated view tree of 11 slots and keeps its
 * included title binding in step. Slot 0 is the root and slot 1 the title. Slots 2 to 10 hold the
 * rows, their images, the switch and the save view. A long bit mask records dirty state: 0x2 from
 * invalidateAll and 0x1 when the title reports that all its properties changed. Every rebind
 * clears the mask and then runs the title's own pass, so this screen and its title bar are always
 * invalidated and rebound together.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dallero.netcar.driver.BR;
import com.dallero.netcar.driver.R;

public class ActivityListenOrderSettingLayoutBindingImpl extends ActivityListenOrderSettingLayoutBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Sized 11 to match the bindings array; the root (index 0) holds one layout_title include
        // whose binding goes into slot 1.
        includes = new IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 10 follow the id table; each id must appear in the layout or its slot stays
        // null and the non-null field breaks.
        viewsWithIds.put(R.id.robOrder, 2);
        viewsWithIds.put(R.id.robSwitch, 3);
        viewsWithIds.put(R.id.voluntarily, 4);
        viewsWithIds.put(R.id.voluntarilyImg, 5);
        viewsWithIds.put(R.id.airport, 6);
        viewsWithIds.put(R.id.airportImg, 7);
        viewsWithIds.put(R.id.train, 8);
        viewsWithIds.put(R.id.trainImg, 9);
        viewsWithIds.put(R.id.save, 10);
    }

    public ActivityListenOrderSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10; adding a view with an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ActivityListenOrderSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so slots jump: airport (slot 6) goes
        // first and title (slot 1) sixth. The 1 says one observable local field, the title, is
        // tracked.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[2]
                , (Switch) bindings[3]
                , (TextView) bindings[10]
                , (LayoutTitleBinding) bindings[1]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
        );
        // The root cast must match the layout's root type, a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask, so a pending 0x1 title bit is dropped here.
            dirtyFlags = 0x2L;
        }
        // Forwards the invalidate so the title rebinds in the same pass.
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
        // The title's pending work also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same owner, so its lifecycle-aware bindings start and stop with this
        // screen.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LayoutTitleBinding TitleBinding, int fieldId) {
        // BR._all means every property of the title changed; only then is bit 0x1 set and a rebind
        // requested.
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
            // There are no expressions of its own, so clearing the mask completes this binding's
            // part before the title's pass.
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(title);
    }
}
