/*
 * Binds the downloaded-detail layout by casting seven mapped slots into superclass fields. The
 * root ConstraintLayout stays private. mapBindings uses the static table to place each id-tagged
 * view in its slot. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock, and no view values are written during a pass.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FragmentDownloadedDetailBindingImpl extends FragmentDownloadedDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every key here is a plain numeric id. The values 1 to 6 are slots, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296920, 1);
        sViewsWithIds.put(2131297622, 2);
        sViewsWithIds.put(2131296858, 3);
        sViewsWithIds.put(2131296497, 4);
        sViewsWithIds.put(2131296447, 5);
        sViewsWithIds.put(2131296867, 6);
    }

    private final ConstraintLayout rootView;

    public FragmentDownloadedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots is the root plus six table entries. The count must grow with the table, or
        // mapping has no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass order: 5, 4, 3, 6, 1, 2. A type that does not match the
        // layout throws ClassCastException here, while the binding is being built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.briravia.ui.kit.FlatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.weldaren.inkr.reader.presenter.view.DownloadDetailRecyclerView) bindings[2]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, whatever bits are set.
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
        // The local field count is 0, so this is never given a real change to handle.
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
