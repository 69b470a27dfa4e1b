/*
 * Connects an item layout to its binding: an ImageBrowserView, a PopulatingView and a ProgressBar
 * under a RelativeLayout root. mapBindings fills a 4-slot array, and the private constructor
 * passes slots 1 to 3 to the superclass while keeping the root itself. Binding passes only clear
 * the dirty flag.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.R;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.presenter.image_browser.view.ImageBrowserView;

import androidx.databinding.DataBindingComponent;

public class ItemMainViewerCreditBrowserPageBindingImpl extends ItemMainViewerCreditBrowserPageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * Held here because the superclass constructor receives no root view; the constructor needs
     * this reference to clear the root's tag.
     */
    private final RelativeLayout rootView;

    static {
        sViewsWithIds.put(2131297135, 1);
        sViewsWithIds.put(2131297552, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public ItemMainViewerCreditBrowserPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMainViewerCreditBrowserPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in index order: slot 1 is the ImageBrowserView, slot 2 the
        // PopulatingView and slot 3 the ProgressBar.
        super(bindingComponent, root, 0, (ImageBrowserView) bindings[1], (PopulatingView) bindings[2], (ProgressBar) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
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
        // Reports success for every variable id but keeps nothing, so there is no variable state
        // to bind.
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
