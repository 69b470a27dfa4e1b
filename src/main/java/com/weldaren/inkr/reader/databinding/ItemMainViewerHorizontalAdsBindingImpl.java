/*
 * Connects an item layout rooted at an AdItemView to its binding's ImageView and two FrameLayout
 * fields. mapBindings fills four slots, root first. The private constructor hands slots 3, 1 and 2
 * to the superclass in that order and keeps the root itself. Binding passes do nothing but clear
 * mDirtyFlags.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemView;

import androidx.databinding.DataBindingComponent;

public class ItemMainViewerHorizontalAdsBindingImpl extends ItemMainViewerHorizontalAdsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final AdItemView rootView;

    static {
        sViewsWithIds.put(2131297612, 1);
        sViewsWithIds.put(2131298501, 2);
        sViewsWithIds.put(2131297149, 3);
    }

    public ItemMainViewerHorizontalAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMainViewerHorizontalAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 3 comes first, then the FrameLayouts from slots 1 and 2, so
        // changing the slot numbers in sViewsWithIds would change which field gets which view.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
        // This -1L is replaced by 1L when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootView = (AdItemView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass that ends in executeBindings; until it runs, hasPendingBindings returns
        // true.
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
