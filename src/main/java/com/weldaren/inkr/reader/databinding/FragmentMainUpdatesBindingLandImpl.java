/*
 * Concrete binding for the fragment_main_updates variant that contains invalidViewStateContainer.
 * It follows the same path as FragmentMainUpdatesBindingImpl: mapBindings fills a 17-slot array
 * from sViewsWithIds, and the private constructor casts each slot into the parent's fields. It
 * also has the same flag-only rebind cycle. The ScrollView takes slot 11, so every id listed after
 * it moves up one slot compared with the other variant.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

@SuppressWarnings("unchecked")
public class FragmentMainUpdatesBindingLandImpl extends FragmentMainUpdatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, addAccountButton sits at slot 15 here but at 14 in the other variant. Slot
        // numbers must agree with the indexes read in the private constructor.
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
        sViewsWithIds.put(R.id.invalidViewStateContainer, 11);
        sViewsWithIds.put(R.id.emptyViewContainer, 12);
        sViewsWithIds.put(R.id.imageEmpty, 13);
        sViewsWithIds.put(R.id.tvEmptyMessage, 14);
        sViewsWithIds.put(R.id.addAccountButton, 15);
        sViewsWithIds.put(R.id.tvLearnAboutInkrAccount, 16);
    }

    public FragmentMainUpdatesBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: 16 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainUpdatesBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[11] is cast to ScrollView for invalidViewStateContainer, so that field is
        // non-null in this variant.
        super(bindingComponent, root, 0
            , (com.briravia.ui.kit.OverlayButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.briravia.ui.kit.PopulatingView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ScrollView) bindings[11]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.root2.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules the first rebind.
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
            // The initial all-ones flag means this is true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock matches invalidateAll. Once reset, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
