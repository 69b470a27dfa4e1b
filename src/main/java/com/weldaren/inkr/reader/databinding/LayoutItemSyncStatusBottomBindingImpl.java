/*
 * Binds a layout whose root is the AppCompatTextView exposed as txtView, so mapBindings needs a
 * single slot and no id table. The constructor passes slot 0 to the base class, clears that view's
 * tag and stores this binding on it with setRootTag. It then calls invalidateAll, which sets
 * mDirtyFlags and requests a rebind. There are no variables or observed fields, so executeBindings
 * only resets the flags, and hasPendingBindings reports true until it has run.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class LayoutItemSyncStatusBottomBindingImpl extends LayoutItemSyncStatusBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutItemSyncStatusBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View oView) {
        this(bindingComponent, oView, mapBindings(bindingComponent, oView, 1, sIncludes, sViewsWithIds));
    }
    private LayoutItemSyncStatusBottomBindingImpl(DataBindingComponent bindingComponent, android.view.View oView, Object[] oBinds) {
        super(bindingComponent, oView, 0
            , (androidx.appcompat.widget.AppCompatTextView) oBinds[0]
            );
        this.txtView.setTag(null);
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
        // Returns true for any id and stores nothing, since nothing here reads variables.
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
