/*
 * Implements the perks detail binding for a layout that has no binding variables. The static table
 * maps each view id to a slot in the array that mapBindings fills from the tree. The private
 * constructor passes those slots to the parent and then requests one initial pass. Because nothing
 * is bound, that pass only clears mDirtyFlags, and hasPendingBindings reports whether that has
 * happened yet.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

public class ActivityIePerksDetailBindingImpl extends ActivityIePerksDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.perksDetailContainer, 3);
        sViewsWithIds.put(R.id.headerIcon, 4);
        sViewsWithIds.put(R.id.headerTitle, 5);
        sViewsWithIds.put(R.id.headerSubtitle, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.perksGroup, 9);
        sViewsWithIds.put(R.id.subsMessage, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.getIeBtn, 13);
        sViewsWithIds.put(R.id.compareBtn, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityIePerksDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers index 0 for the root plus the fourteen ids mapped in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIePerksDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the index the static table gave its id. For example,
        // R.id.close maps to 7, so bindings[7] is cast to IconButton and passed as close. The
        // third argument, 0, means no observable local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.briravia.ui.kit.IconButton) bindings[7]
            , (com.briravia.ui.kit.FlatButton) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (com.briravia.ui.kit.SolidButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Slot 0 holds the root, so the layout's top view must be a CoordinatorLayout for this
        // cast to succeed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, a single bit is enough to record that a pass is due. The
            // synchronized block guards the flag against being read and written from different
            // threads at the same time.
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
        synchronized(this) {
            // There are no bound expressions, so a pass just clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
