/*
 * Implements the landscape binding for the third title-browser info layout, holding view
 * references and no expressions. The public constructor lets mapBindings gather the root and nine
 * tagged views into a ten-element array, and the private constructor assigns them to the inherited
 * fields. A one-bit dirty flag tracks whether a rebind is outstanding. invalidateAll raises the
 * flag and requests a rebind, executeBindings lowers it, and all reads and writes of the flag
 * happen under the binding's lock.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

public class LayoutTitleBrowserInfo3BindingLandImpl extends LayoutTitleBrowserInfo3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array positions for mapBindings. Position 0 is reserved for the root
        // view, so the child ids take positions 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusArea, 1);
        sViewsWithIds.put(R.id.solidBackground, 2);
        sViewsWithIds.put(R.id.midCharacter, 3);
        sViewsWithIds.put(R.id.topGradient, 4);
        sViewsWithIds.put(R.id.botGradientId, 5);
        sViewsWithIds.put(R.id.logotype, 6);
        sViewsWithIds.put(R.id.botSolidId, 7);
        sViewsWithIds.put(R.id.tvGenres, 8);
        sViewsWithIds.put(R.id.vBadgeGroup, 9);
    }

    /**
     * The initial -1 is nonzero, so hasPendingBindings is already true before invalidateAll
     * replaces the value with 1.
     */
    private long mDirtyFlags = -1;

    public LayoutTitleBrowserInfo3BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must cover the root slot plus every position registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBrowserInfo3BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that position, or construction
        // throws ClassCastException. For example, position 3 must hold a
        // TitleBrowserHeaderImageView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy.TitleBrowserHeaderImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView) bindings[9]
            );
        // Removes the layout's tag from the root so that setRootTag can attach this binding to the
        // view instead.
        this.headerWrapper.setTag(null);
        setRootTag(root);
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
        // No variables are declared here, so the value is discarded and the call still returns
        // true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
