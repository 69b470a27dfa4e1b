/*
 * Concrete binding for the fragment_main_updates variant without invalidViewStateContainer. The
 * public constructor has mapBindings walk the view tree and fill a 16-slot array. Slot 0 holds the
 * root, and slots 1 to 15 hold the ids listed in sViewsWithIds. The private constructor casts each
 * slot to its field's type. No variables are stored and no fields are observed, so the rebind
 * cycle only moves mDirtyFlags: invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings clears it without touching any view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

@SuppressWarnings("unchecked")
public class FragmentMainUpdatesBindingImpl extends FragmentMainUpdatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot, and the slot numbers must match the indexes read
        // in the private constructor. For example, R.id.addAccountButton maps to 14, and
        // bindings[14] is cast to OverlayButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarAreaId, 1);
        sViewsWithIds.put(R.id.statusAreaBg, 2);
        sViewsWithIds.put(R.id.statusAreaFg, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.searchButton, 5);
        sViewsWithIds.put(R.id.moreButton, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.errorViewContainer, 10);
        sViewsWithIds.put(R.id.emptyViewContainer, 11);
        sViewsWithIds.put(R.id.imageEmpty, 12);
        sViewsWithIds.put(R.id.tvEmptyMessage, 13);
        sViewsWithIds.put(R.id.addAccountButton, 14);
        sViewsWithIds.put(R.id.tvLearnAboutInkrAccount, 15);
    }

    public FragmentMainUpdatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: 15 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMainUpdatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed. null fills the
        // invalidViewStateContainer parameter, since this variant has no such view.
        super(bindingComponent, root, 0
            , (com.briravia.ui.kit.OverlayButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.briravia.ui.kit.PopulatingView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , null
            , (android.widget.ProgressBar) bindings[7]
            , (com.briravia.ui.kit.IconButton) bindings[6]
            , (com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.briravia.ui.kit.IconButton) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // root2 is bindings[0], which is the root itself, so this clears the root's plain tag.
        // setRootTag then records this binding on the root.
        this.root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers all work, so the flag is overwritten rather than combined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings first runs. The flag
            // starts with all bits set, and invalidateAll leaves it nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
