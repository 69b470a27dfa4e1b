/*
 * Concrete binding for the blur layout. It collects its eight tagged views through mapBindings,
 * hands seven of them to the abstract parent and keeps the remaining one private. The layout
 * declares no variables or observed fields. After the initial all-ones value, the dirty flags
 * therefore carry a single invalidate bit, which invalidateAll sets and executeBindings clears
 * without writing to any view.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewViewerBlurExplitBindingImpl extends ViewViewerBlurExplitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final View mboundView1;

    /**
     * Takes an array of roots, so the layout may inflate to more than one top-level view;
     * mapBindings fills an 8-slot array indexed by each view's binding tag.
     */
    public ViewViewerBlurExplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewViewerBlurExplitBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, and localFieldCount 0 means nothing is observed;
        // slot 1 is not passed up and is kept as mboundView1.
        super(bindingComponent, roots[0] /* view0 */
            , 0 /* localFieldCount=0 */
            , (eightbitlab.com.blurview.BlurView) bindings[0]
            , (android.view.View) bindings[2]
            , (com.briravia.ui.kit.IconButton) bindings[3]
            , (com.briravia.ui.kit.OverlayButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings read; setRootTag then records this binding on
        // the roots, so a later bind on the same view can return it.
        this.blurView.setTag(null);
        this.btnTop.setTag(null);
        this.explicitClose.setTag(null);
        this.explicitConfirm.setTag(null);
        this.explicitContent.setTag(null);
        this.explicitImage.setTag(null);
        this.explicitMessage.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses; requestRebind schedules executeBindings, which
            // resets it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
