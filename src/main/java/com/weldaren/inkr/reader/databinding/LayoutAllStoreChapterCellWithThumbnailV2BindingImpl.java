/*
 * Concrete binding for the store chapter cell layout, which stores no variables and observes no
 * fields. Construction maps the root into a one-slot array, takes entry 0 as chapterCell, tags the
 * root and marks the binding dirty. executeBindings then only clears mDirtyFlags, so the only
 * state is whether a rebind is still pending.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithThumbnailV2;

public class LayoutAllStoreChapterCellWithThumbnailV2BindingImpl extends LayoutAllStoreChapterCellWithThumbnailV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutAllStoreChapterCellWithThumbnailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects views into an array of size 1; sIncludes and sViewsWithIds are
        // null, so no included layouts or extra ID lookups take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutAllStoreChapterCellWithThumbnailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StoreChapterCellWithThumbnailV2) bindings[0]
            );
        // Clears the tag left on the cell by inflation; setRootTag then records this binding on
        // root.
        this.chapterCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned under the lock because executeBindings clears the same field and
                // hasPendingBindings reads it the same way.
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
            // Nothing is stored, and true is returned for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0, after which hasPendingBindings reports false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
