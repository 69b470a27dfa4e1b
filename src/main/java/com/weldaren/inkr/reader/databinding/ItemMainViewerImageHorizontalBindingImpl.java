/*
 * Connects an image item layout rooted at an ImageItemView to seven superclass fields, among them
 * a HorizontalTouchImageView, two ProgressBars and a SmartZoomDebugView. mapBindings fills eight
 * slots: the root in slot 0, a RelativeLayout in slot 1 located by its binding tag, and slots 2 to
 * 7 from the ids in sViewsWithIds. The constructor clears the tags on the root and on slot 1, then
 * registers the binding on the root. Rebinds only clear the dirty flag.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.HorizontalTouchImageView;
import com.weldaren.inkr.reader.presenter.viewer.view.SmartZoomDebugView;

import androidx.databinding.DataBindingComponent;

public class ItemMainViewerImageHorizontalBindingImpl extends ItemMainViewerImageHorizontalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ImageItemView rootView;

    static {
        // Slot 1 has no entry here, so mapBindings finds that view by its tag; the entries start
        // at 2.
        sViewsWithIds.put(2131296946, 2);
        sViewsWithIds.put(2131297356, 3);
        sViewsWithIds.put(2131297523, 4);
        sViewsWithIds.put(2131297173, 5);
        sViewsWithIds.put(2131297182, 6);
        sViewsWithIds.put(2131297872, 7);
    }

    public ItemMainViewerImageHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMainViewerImageHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes readableContentView and is passed sixth; the other slots follow the
        // superclass's parameter order, so slot 5 goes second as the HorizontalTouchImageView.
        super(bindingComponent, root, 0, (View) bindings[2], (HorizontalTouchImageView) bindings[5], (AppCompatImageView) bindings[6], (ProgressBar) bindings[3], (ProgressBar) bindings[4], (RelativeLayout) bindings[1], (SmartZoomDebugView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.rootView = (ImageItemView) bindings[0];
        this.rootView.setTag(null);
        // Slot 1 was matched by its tag rather than its id, so that tag is cleared once mapping is
        // done.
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
