/*
 * Concrete binding for the trending title thumbnail layout, built from an array of root views
 * rather than a single root. It maps slot 0 to the ConstraintLayout and slots 1 and 2 to the cover
 * and highlight border, and passes roots[0] to the base class as its root. All roots are tagged
 * through setRootTag. With no layout variables, one dirty flag is set on construction and by
 * invalidateAll, and cleared by executeBindings.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("ALL")
public class ViewStoreTrendingTitleThumbnailBindingImpl extends ViewStoreTrendingTitleThumbnailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Slots 1 and 2 become cover and highlightBorder in the parent constructor, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.highlightBorder, 2);
    }

    public ViewStoreTrendingTitleThumbnailBindingImpl(@NonNull DataBindingComponent component, @NonNull View[] roots) {
        // roots must hold at least one view, because roots[0] becomes the base root; an empty
        // array throws ArrayIndexOutOfBoundsException.
        this(component, roots, mapBindings(component, roots, 3, sIncludes, sViewsWithIds));
    }

    private ViewStoreTrendingTitleThumbnailBindingImpl(DataBindingComponent component, View[] roots, Object[] objects) {
        super(component, roots[0], 0, (ThumbnailWithBadge) objects[1], (AppCompatImageView) objects[2]);
        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        // Tags every view in roots with this binding, not only roots[0].
        setRootTag(roots);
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
            // Any nonzero flag counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
}
