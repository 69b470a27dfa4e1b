/*
 * Binds a layout whose root is the SectionTitle held by the base class as
 * itemTotalChapterSectionTitle, so mapBindings needs one slot and no id table. The constructor
 * hands slot 0 to the base class, clears that view's tag, records this binding on it and calls
 * invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings only resets the
 * flags, so hasPendingBindings turns false once the scheduled rebind runs.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class LayoutItemTotalChapterBindingImpl extends LayoutItemTotalChapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutItemTotalChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View oView) {
        this(bindingComponent, oView, mapBindings(bindingComponent, oView, 1, sIncludes, sViewsWithIds));
    }
    private LayoutItemTotalChapterBindingImpl(DataBindingComponent bindingComponent, android.view.View oView, Object[] oBinds) {
        super(bindingComponent, oView, 0
            , (com.briravia.ui.kit.SectionTitle) oBinds[0]
            );
        this.itemTotalChapterSectionTitle.setTag(null);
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
        // Nothing is bound, so clearing the flags under the lock is the whole rebind; a later
        // invalidateAll sets them again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
      private long mDirtyFlags = 0xffffffffffffffffL;
}
