/*
 * Concrete binding for the weekly free unlock row. The constructor collects the view tree into a
 * three-slot array: slot 0 is the root, and slots 1 and 2 come from the id table built in the
 * static block. The slots are then handed to the abstract class. The layout binds no variables, so
 * setVariable stores nothing, onFieldChange reports no change, and executeBindings only clears the
 * dirty flag. mDirtyFlags is read and written under the instance lock: invalidateAll sets it to 1
 * and schedules a rebind, and executeBindings resets it to 0.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class LayoutItemSelectWeeklyFreeUnlockBindingImpl extends LayoutItemSelectWeeklyFreeUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.title_cell, 2);
    }

    public LayoutItemSelectWeeklyFreeUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutItemSelectWeeklyFreeUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
                , (com.weldaren.inkr.reader.presenter.view.weekly_free_unlock.TitleWeeklyFreeUnlock) bindings[2]
        );
        // Clears the container's view tag before setRootTag records the binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is discarded, because no field exists to store it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until executeBindings zeroes
     * it; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
