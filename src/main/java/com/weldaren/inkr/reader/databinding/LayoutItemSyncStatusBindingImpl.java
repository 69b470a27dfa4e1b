/*
 * Binds a layout whose root view is itself the DecorativeListCell exposed as syncItem, so a single
 * array slot covers every mapped view. Construction maps the tree, hands slot 0 to the base class,
 * clears the root's tag, records this binding on the root and marks it dirty. With no variables or
 * observed fields, executeBindings only clears mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads under the object's lock.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class LayoutItemSyncStatusBindingImpl extends LayoutItemSyncStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutItemSyncStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View oView) {
        this(bindingComponent, oView, mapBindings(bindingComponent, oView, 1, sIncludes, sViewsWithIds));
    }
    private LayoutItemSyncStatusBindingImpl(DataBindingComponent bindingComponent, android.view.View oView, Object[] oBinds) {
        super(bindingComponent, oView, 0
            , (com.briravia.ui.kit.DecorativeListCell) oBinds[0]
            );
        // syncItem is the root, so this clears the root's tag after mapBindings has read it;
        // setRootTag then stores this binding on the same view.
        this.syncItem.setTag(null);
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
      private long mDirtyFlags = 0xffffffffffffffffL;
}
