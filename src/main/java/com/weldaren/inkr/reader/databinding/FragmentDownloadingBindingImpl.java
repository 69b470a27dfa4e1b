/*
 * Binds the downloading layout: an image, a text view and an EpoxyRecyclerView under a
 * ConstraintLayout root. mapBindings fills four slots, and the constructor passes slots 1, 2 and 3
 * to the superclass and keeps slot 0. The dirty flag is shared under the instance lock: the
 * constructor's invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FragmentDownloadingBindingImpl extends FragmentDownloadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Numeric view ids go to slots 1 to 3. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296921, 1);
        sViewsWithIds.put(2131296924, 2);
        sViewsWithIds.put(2131297622, 3);
    }

    private final ConstraintLayout rootView;

    public FragmentDownloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass order matches the slot order 1, 2, 3, so each cast lines up with the
        // table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it. setRootTag then links the root view back
        // to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it inline.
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
        // Reports true for every id without storing anything.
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
            // Leaves the views as inflated and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
