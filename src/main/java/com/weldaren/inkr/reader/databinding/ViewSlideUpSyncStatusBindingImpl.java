/*
 * Concrete binding for the sync status layout that maps the root LinearLayout and its two id'd
 * children into an array and passes the children to the parent's fields. The layout has no
 * variables, so one dirty flag is the only state. Construction and invalidateAll set it and
 * request a rebind, executeBindings only clears it, and hasPendingBindings reports it.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("ALL")
public class ViewSlideUpSyncStatusBindingImpl extends ViewSlideUpSyncStatusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.btnDone, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ViewSlideUpSyncStatusBindingImpl(@NonNull DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewSlideUpSyncStatusBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (IconButton) objects[1], (EpoxyRecyclerView) objects[2]);
        mboundView0 = (LinearLayout) objects[0];
        // The root's layout tag is cleared before setRootTag stores this binding as the root's
        // tag.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any id even though no variable is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the flag is the whole rebind, and
        // hasPendingBindings stays false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }
}
