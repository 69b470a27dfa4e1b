/*
 * Connects an image item layout rooted at an ImageItemView to its binding's fields: two plain
 * Views, a VerticalTouchImageView, two ProgressBars, a RelativeLayout and a SmartZoomDebugView. It
 * uses the same slot scheme as ItemMainViewerImageHorizontalBindingImpl: five of the six ids in
 * sViewsWithIds are the same, and slot 6 is mapped from a different id to a plain View. The
 * constructor clears the tags it used for mapping, registers itself on the root, and requests a
 * rebind that only resets mDirtyFlags.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.VerticalTouchImageView;
import com.weldaren.inkr.reader.presenter.viewer.view.SmartZoomDebugView;

import androidx.databinding.DataBindingComponent;

public class ItemMainViewerImageVerticalBindingImpl extends ItemMainViewerImageVerticalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ImageItemView rootView;

    static {
        sViewsWithIds.put(2131296946, 2);
        sViewsWithIds.put(2131297356, 3);
        sViewsWithIds.put(2131297523, 4);
        sViewsWithIds.put(2131297173, 5);
        // This is the one id that differs from ItemMainViewerImageHorizontalBindingImpl, where
        // slot 6 is an AppCompatImageView.
        sViewsWithIds.put(2131297066, 6);
        sViewsWithIds.put(2131297872, 7);
    }

    public ItemMainViewerImageVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMainViewerImageVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the second argument and slot 5, the VerticalTouchImageView, the third; slot 1
        // is passed sixth as readableContentView.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[6], (VerticalTouchImageView) bindings[5], (ProgressBar) bindings[3], (ProgressBar) bindings[4], (RelativeLayout) bindings[1], (SmartZoomDebugView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.rootView = (ImageItemView) bindings[0];
        this.rootView.setTag(null);
        // Needed because slot 1 is found by its tag, as sViewsWithIds has no entry for it.
        this.readableContentView.setTag(null);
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
