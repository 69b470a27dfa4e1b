/*
 * Completes the genre description binding. The constructor maps the root ConstraintLayout and five
 * id-marked views into a slot array and passes the five to the parent in its parameter order. It
 * then clears the root's tag, records the binding and schedules a first pass. The only state is a
 * dirty-flag word, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briravia.comics.R;

public class ViewSlideUpGenreDescriptionBindingImpl extends ViewSlideUpGenreDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the five ids take slots 1 to 5, starting with the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slideUpGenreDescriptionTitle, 1);
        sViewsWithIds.put(com.briravia.comics.R.id.slideUpGenreDescriptionCloseButton, 2);
        sViewsWithIds.put(com.briravia.comics.R.id.slideUpGenreDescriptionDivider, 3);
        sViewsWithIds.put(com.briravia.comics.R.id.slideUpGenreDescriptionDetail, 4);
        sViewsWithIds.put(com.briravia.comics.R.id.slideUpGenreDescriptionExploreButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSlideUpGenreDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSlideUpGenreDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters: the close button comes from slot
        // 2 and goes first, while the title from slot 1 goes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.briravia.ui.kit.FlatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it, before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with 1 during construction. Any
                // nonzero value makes hasPendingBindings true until a pass runs.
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
            // No variable is stored, yet every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
