/*
 * Completes the title browser header binding. The constructor maps the root and eight id-marked
 * views into a slot array and passes all nine to the parent; the root becomes topViewWrapper. It
 * then clears the root's tag, records the binding and schedules a first pass. The only state is a
 * dirty-flag word that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briravia.comics.R;

public class LayoutTitleBrowserHeaderBindingImpl extends LayoutTitleBrowserHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so these eight ids occupy slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCover, 1);
        sViewsWithIds.put(com.briravia.comics.R.id.bottomGradient, 2);
        sViewsWithIds.put(com.briravia.comics.R.id.titleName, 3);
        sViewsWithIds.put(com.briravia.comics.R.id.genreName, 4);
        sViewsWithIds.put(com.briravia.comics.R.id.readCount, 5);
        sViewsWithIds.put(com.briravia.comics.R.id.likeCount, 6);
        sViewsWithIds.put(com.briravia.comics.R.id.getInkrExtraBtn, 7);
        sViewsWithIds.put(com.briravia.comics.R.id.bottomRadius, 8);
    }

    public LayoutTitleBrowserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBrowserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts match the parent's parameter order rather than the slot order: bottomGradient
        // comes from slot 2, bottomRadius from 8, imgCover from 1 and topViewWrapper from slot 0,
        // the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's plain tag is cleared after mapBindings has used it, and setRootTag then
        // records this binding on the root.
        this.topViewWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. This call replaces the all-ones starting value with 1,
                // and requestRebind schedules the pass instead of binding now.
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
            // Nothing is stored, and any variable id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only zeroes the flags so that hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
