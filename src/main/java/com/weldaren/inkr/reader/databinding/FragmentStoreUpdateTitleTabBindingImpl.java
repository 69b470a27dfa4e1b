/*
 * Concrete binding for the store update tab layout. It finds the fifteen views of the inflated
 * tree by id, passes them to the field-holding parent, and runs a rebind cycle with nothing to
 * bind. One dirty-flag word, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings. No observable fields or variables are
 * declared, so the flag only tracks the first pending rebind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

public class FragmentStoreUpdateTitleTabBindingImpl extends FragmentStoreUpdateTitleTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root. The fourteen ids here fill slots 1 to 14, and the number
        // given to each put call sets that view's index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.new_updates_container, 2);
        sViewsWithIds.put(R.id.num_of_updates_tv, 3);
        sViewsWithIds.put(R.id.btnMore, 4);
        sViewsWithIds.put(R.id.title_list_item_divider, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.errorViewContainer, 8);
        sViewsWithIds.put(R.id.noAccountViewContainer, 9);
        sViewsWithIds.put(R.id.IvUserAvatarSkeleton, 10);
        sViewsWithIds.put(R.id.tvSignInInstruction, 11);
        sViewsWithIds.put(R.id.addAccountButton, 12);
        sViewsWithIds.put(R.id.emptyViewContainer, 13);
        sViewsWithIds.put(R.id.tvEmptyMessage, 14);
    }

    public FragmentStoreUpdateTitleTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root plus the fourteen mapped ids. The array must be at least one
        // larger than the highest index used above, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStoreUpdateTitleTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are read out of order. For example,
        // IvUserAvatarSkeleton from slot 10 comes first, and root2 from slot 0 is the eleventh
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.briravia.ui.kit.OverlayButton) bindings[12]
            , (com.briravia.ui.kit.IconButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.briravia.ui.kit.PopulatingView) bindings[8]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // root2 is the root view from slot 0. Its tag is cleared, and then setRootTag links this
        // binding to root.
        this.root2.setTag(null);
        setRootTag(root);
        // Leaves the first rebind pending, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No variables exist here. The id and the value are ignored, and nothing is stored.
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
            // There are no expressions to apply, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
