/*
 * Connects an error item layout, whose root is an ErrorItemView, to its binding's single
 * PopulatingView field. mapBindings returns a 2-slot array, with the root in slot 0 and the one
 * id-mapped view in slot 1. The root is kept privately, since only slot 1 goes to the superclass.
 * No variables or observed fields are kept, so executeBindings only resets the dirty flag.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemView;

import androidx.databinding.DataBindingComponent;

public class ItemMainViewerErrorBindingImpl extends ItemMainViewerErrorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ErrorItemView rootView;

    static {
        sViewsWithIds.put(2131297552, 1);
    }

    public ItemMainViewerErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 matches the root plus the single entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMainViewerErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PopulatingView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootView = (ErrorItemView) bindings[0];
        // Clearing the plain tag and then calling setRootTag links the root to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind; with 0 local fields,
        // none is registered anyway.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
