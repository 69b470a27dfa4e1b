/*
 * Binds a ConstraintLayout root plus two views found by id, with no variables or expressions to
 * evaluate. The static table maps each id to a slot in the array that mapBindings fills. The
 * private constructor hands slots 1 and 2 to the base class and keeps slot 0 as the root, then
 * records this binding on the root and schedules a first rebind. mDirtyFlags, guarded by the
 * object's lock, is set by invalidateAll and cleared by executeBindings.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

import androidx.databinding.DataBindingComponent;

public class LayoutItemStoreFilterAgeRatingsBindingImpl extends LayoutItemStoreFilterAgeRatingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the count 3 passed to mapBindings, because slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.filter_flow, 1);
        sViewsWithIds.put(R.id.filter_complex_header, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public LayoutItemStoreFilterAgeRatingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View oView) {
        this(bindingComponent, oView, mapBindings(bindingComponent, oView, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemStoreFilterAgeRatingsBindingImpl(DataBindingComponent bindingComponent, android.view.View oView, Object[] oBinds) {
        // Base arguments are taken by slot, not in table order: slot 2 (filter_complex_header) is
        // cast to FilterTagGroupView and slot 1 (filter_flow) to AppCompatTextView, so any edit to
        // the table must be matched by these casts.
        super(bindingComponent, oView, 0
            , (com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView) oBinds[2]
            , (androidx.appcompat.widget.AppCompatTextView) oBinds[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) oBinds[0];
        this.rootView.setTag(null);
        setRootTag(oView);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
