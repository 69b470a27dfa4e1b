/*
 * Concrete binding for view_ie_perks that finds all 22 views in one pass over the inflated tree
 * and hands them to the parent constructor. A static table maps each view id to a slot in the
 * array that mapBindings fills, and slot 0 is the root, which becomes iePerksContainer. No
 * variables or expressions are bound here, so the dirty flag only records that a pass was
 * requested, and executeBindings just clears it. Construction ends with invalidateAll, which marks
 * the binding dirty and asks the library to schedule a pass.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class ViewIePerksBindingImpl extends ViewIePerksBinding  {

    /**
     * Stays null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot mapBindings fills for it. The slot numbers must match
     * the indexes the private constructor reads; for example, R.id.btnWrapper goes to slot 17,
     * which is cast to FrameLayout and passed as btnWrapper.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.perksHeaderBackgroundColor, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.perksHeaderBackground, 3);
        sViewsWithIds.put(R.id.perksHeaderStartIcon, 4);
        sViewsWithIds.put(R.id.perksHeaderText, 5);
        sViewsWithIds.put(R.id.perksHeaderEndIcon1Container, 6);
        sViewsWithIds.put(R.id.perksHeaderEndIcon1, 7);
        sViewsWithIds.put(R.id.perksHeaderEndIcon2Container, 8);
        sViewsWithIds.put(R.id.perksHeaderEndIcon2, 9);
        sViewsWithIds.put(R.id.savePercentContainer, 10);
        sViewsWithIds.put(R.id.savePercentBackground, 11);
        sViewsWithIds.put(R.id.savePercentText, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.perksHeaderDivider, 14);
        sViewsWithIds.put(R.id.perksBody1Title, 15);
        sViewsWithIds.put(R.id.perksBody1Subtitle, 16);
        sViewsWithIds.put(R.id.btnWrapper, 17);
        sViewsWithIds.put(R.id.perksResumeIE, 18);
        sViewsWithIds.put(R.id.perksBody2Title, 19);
        sViewsWithIds.put(R.id.perksBody2Btn, 20);
        sViewsWithIds.put(R.id.perksBody2OfferEnd, 21);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Any
     * non-zero value means a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 22 as the array size: slots 1 to 21 come from sViewsWithIds, and slot 0 holds the
     * root.
     */
    public ViewIePerksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the field type it fills, so a view of another type in that slot makes
     * construction throw ClassCastException.
     */
    private ViewIePerksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[17],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.view.View) bindings[13],
                (androidx.cardview.widget.CardView) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (com.briravia.ui.kit.SolidButton) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (android.view.View) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.view.View) bindings[14],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (android.widget.FrameLayout) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (android.widget.FrameLayout) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (com.google.android.material.button.MaterialButton) bindings[18],
                (android.view.View) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // Clears the layout's tag on the root. setRootTag then ties the root to this binding so
        // the library can look the binding up from the view.
        this.iePerksContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, since nothing else is tracked. requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them, so a change made on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The constructor passes 0 local fields, so nothing is observed and this never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate and only resets the flags to 0. hasPendingBindings then
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
