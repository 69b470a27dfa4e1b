/*
 * Binds a layout whose only mapped view is its root, with no variables and no bound expressions.
 * The public constructor maps the inflated tree into a one-slot array. The private constructor
 * keeps the root, records this binding on it and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock: invalidation
 * sets it and requests a rebind, and execution clears it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class LayoutItemSixteenSpaceBindingImpl extends LayoutItemSixteenSpaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View rootView;

    public LayoutItemSixteenSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View oView) {
        // The count 1 sizes the array that mapBindings fills, and slot 0 holds the root; both null
        // tables mean there are no included layouts and no id-only views to look up.
        this(bindingComponent, oView, mapBindings(bindingComponent, oView, 1, sIncludes, sViewsWithIds));
    }
    private LayoutItemSixteenSpaceBindingImpl(DataBindingComponent bindingComponent, android.view.View oView, Object[] oBinds) {
        super(bindingComponent, oView, 0
            );
        this.rootView = (android.view.View) oBinds[0];
        this.rootView.setTag(null);
        setRootTag(oView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; this replaces the all-ones
                // start value with a single pending flag.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
