/*
 * Binds the pricing bottom bar layout to typed view fields without any bound variables. The static
 * table gives each view id a slot, and the public constructor fills a fourteen-slot array from the
 * inflated tree and hands the slots to the superclass. A single dirty-flag word records whether a
 * rebind is due: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. All three touch the flag under the instance lock.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class FragmentPricingBottomBarBindingImpl extends FragmentPricingBottomBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * thirteen ids fill slots 1 to 13; for example R.id.read lands in slot 3 and reaches the
     * superclass as a SolidButton.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradient, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.read, 3);
        sViewsWithIds.put(R.id.addReadLater, 4);
        sViewsWithIds.put(R.id.chapter, 5);
        sViewsWithIds.put(R.id.lastRead, 6);
        sViewsWithIds.put(R.id.resume, 7);
        sViewsWithIds.put(R.id.readDivider, 8);
        sViewsWithIds.put(R.id.bottomHeader, 9);
        sViewsWithIds.put(R.id.skeletonGroup, 10);
        sViewsWithIds.put(R.id.fakeDividerID, 11);
        sViewsWithIds.put(R.id.skeletonBtn, 12);
        sViewsWithIds.put(R.id.readLaterSkeleton, 13);
    }
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentPricingBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed here is the array length: the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPricingBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type in the superclass's argument order, so the slot
        // numbers here must match the id table. A view of a different type in the layout fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.briravia.ui.kit.OverlayButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.weldaren.inkr.reader.presenter.view.ViewIEPerks) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.briravia.ui.kit.SolidButton) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (com.briravia.ui.kit.SolidButton) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the plain tag on the root view before setRootTag records this binding on root.
        this.bottomBarRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings and hasPendingBindings use, so all
        // three see one consistent flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the result is true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flag. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
