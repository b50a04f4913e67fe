/*
 * Fills the line manager binding from an inflated view tree and keeps its included title binding
 * in step. The constructor maps 5 slots: root 0, empty 1, title 2, lineRecy 3 and addLine 4. The
 * dirty mask uses bit 0x2 for invalidateAll and bit 0x1 for a full change reported by the title.
 * Each of invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forwards to the
 * title as well, so the title is invalidated, checked and rebound together with this screen.
 */
package com.dallero.netcar.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.BR;
import com.dallero.netcar.driver.R;

public class ActivityLineManagerLayoutBindingImpl extends ActivityLineManagerLayoutBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Sized 5 like the bindings array; the include sits on the root (index 0) and its binding
        // takes slot 2, between empty at 1 and lineRecy at 3.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.empty, 1);
        viewsWithIds.put(R.id.lineRecy, 3);
        viewsWithIds.put(R.id.addLine, 4);
    }

    public ActivityLineManagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4; a new view or include needs a higher size and a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ActivityLineManagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 4 (addLine) goes first and slot 2
        // (title) last; the 1 counts the title as the only observed field.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (View) bindings[1]
                , (RecyclerView) bindings[3]
                , (LayoutTitleBinding) bindings[2]
        );
        // The root is a RelativeLayout here; the cast fails if the layout's root type changes.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask, so a pending 0x1 bit from the title is dropped.
            dirtyFlags = 0x2L;
        }
        // Invalidates the title before scheduling, so the coming pass rebinds it too.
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
        // True whenever the title has work, even if this binding's own mask is 0.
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
        // Keeps the title on the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the title binding registered by the 1 in the constructor.
                return onChangeTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LayoutTitleBinding TitleBinding, int fieldId) {
        // A change to a single property of the title returns false and schedules nothing; only
        // BR._all sets bit 0x1.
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
            // Both bits are cleared before the title runs, so a change the title reports during
            // its pass marks this binding dirty again.
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(title);
    }
}
