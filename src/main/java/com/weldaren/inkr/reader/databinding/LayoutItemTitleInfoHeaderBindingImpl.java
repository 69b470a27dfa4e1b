/*
 * Binds a RelativeLayout root and four views found by id, with no variables or expressions.
 * mapBindings fills a five-slot array using the static id table. The constructor passes slots 1 to
 * 4 to the base class and keeps slot 0 as the private root, then clears the root's tag, records
 * this binding on it and marks it dirty. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object's lock.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

import androidx.databinding.DataBindingComponent;

public class LayoutItemTitleInfoHeaderBindingImpl extends LayoutItemTitleInfoHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_thumbnail, 1);
        sViewsWithIds.put(R.id.v_info_area, 2);
        sViewsWithIds.put(R.id.v_contextual_wrapper, 3);
        sViewsWithIds.put(R.id.v_contextual_area, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public LayoutItemTitleInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View oView) {
        // The 5 counts the root slot plus the four table entries.
        this(bindingComponent, oView, mapBindings(bindingComponent, oView, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemTitleInfoHeaderBindingImpl(DataBindingComponent bindingComponent, android.view.View oView, Object[] oBinds) {
        // Slots are reordered to fit the base parameters: 1 (img_thumbnail), 4
        // (v_contextual_area), 3 (v_contextual_wrapper), 2 (v_info_area), so any change to the
        // table means changing these indexes too.
        super(bindingComponent, oView, 0
            , (com.briravia.ui.kit.ThumbnailWithBadge) oBinds[1]
            , (com.weldaren.inkr.reader.presenter.view.badge.BadgeGroupView) oBinds[4]
            , (android.widget.RelativeLayout) oBinds[3]
            , (androidx.appcompat.widget.AppCompatTextView) oBinds[2]
            );
        this.rootView = (android.widget.RelativeLayout) oBinds[0];
        this.rootView.setTag(null);
        setRootTag(oView);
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
