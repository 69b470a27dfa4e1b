/*
 * Concrete binding for view_image_browser. One mapBindings pass fills a 9-slot array: slots 1 to 8
 * through the id table and slot 0 with the root CoordinatorLayout. The private constructor then
 * hands the cast views to the parent. Unlike the other slots, the root is kept in a private field
 * and not exposed. Nothing is bound from variables, so the dirty flag only tracks whether a
 * requested pass has run.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class ViewImageBrowserBindingImpl extends ViewImageBrowserBinding  {

    /**
     * Stays null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to a slot; for example, R.id.recyclerView goes to slot 7, which the constructor
     * casts to the image browser recycler view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.wrapper, 2);
        sViewsWithIds.put(R.id.topArea, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.topDivider, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.cardCarouselIndicator, 8);
    }
    /**
     * Root view from slot 0, used here only to clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Starts with all bits set and stays non-zero until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewImageBrowserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewImageBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.RelativeLayout) bindings[1],
                (com.briravia.ui.kit.FlatButton) bindings[5],
                (com.briravia.ui.kit.pager.DotsIndicator) bindings[8],
                (com.weldaren.inkr.reader.presenter.image_browser.view.ImageBrowserRecyclerView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
        );
        // The root comes from slot 0 and must be a CoordinatorLayout, or this cast throws.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0x1 under the lock, then schedules a pass outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Holds no variables, so it stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
