/*
 * Concrete binding for a layout whose root is a CoordinatorLayout with five id-mapped child views.
 * The constructor casts the mapped slots into the superclass constructor, keeps the root in its
 * own private field, then registers itself and schedules a first rebind. No variables or
 * expressions are bound, so mDirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClaimInkBindingImpl extends ActivityClaimInkBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 5; slot 0 holds the root, which has no entry here.
        sViewsWithIds.put(2131296456, 1);
        sViewsWithIds.put(2131296505, 2);
        sViewsWithIds.put(2131296688, 3);
        sViewsWithIds.put(2131297951, 4);
        sViewsWithIds.put(2131296533, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityClaimInkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClaimInkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not table order; for example, slot 5,
        // the OverlayButton, is passed third.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.briravia.ui.kit.OverlayButton) bindings[5]
            , (com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The superclass has no parameter for the root, so slot 0 is kept here, and its tag is
        // cleared once mapping has read it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
