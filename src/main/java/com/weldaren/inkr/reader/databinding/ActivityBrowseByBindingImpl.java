/*
 * Supplies the concrete binding for activity_browse_by. A static table maps each view id to a slot
 * in the array that mapBindings fills, and the constructor casts each slot to its declared view
 * type and hands it to the superclass in field order. The layout has no variables, so after
 * construction the only state is mDirtyFlags. invalidateAll sets it to 1, executeBindings clears
 * it and hasPendingBindings tests it, each under the object's lock.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

public class ActivityBrowseByBindingImpl extends ActivityBrowseByBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings is given null for that table.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 has no entry in this table because it is reserved for the tagged root; the ids
        // take slots 1 to 21.
        sViewsWithIds.put(R.id.genreDescription, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.viewPagerProminent, 4);
        sViewsWithIds.put(R.id.prominentView, 5);
        sViewsWithIds.put(R.id.browseByDotIndicator, 6);
        sViewsWithIds.put(R.id.appBarLayoutForeground, 7);
        sViewsWithIds.put(R.id.statusBarBackground, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.btnClose, 10);
        sViewsWithIds.put(R.id.btnAction, 11);
        sViewsWithIds.put(R.id.btnSearch, 12);
        // scrollView must map to 13, the slot cast to NestedScrollView below.
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tabBar, 14);
        sViewsWithIds.put(R.id.botAreaId, 15);
        sViewsWithIds.put(R.id.tabLayoutGradient, 16);
        sViewsWithIds.put(R.id.tabBarLayoutBackground, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.frameLayout, 19);
        sViewsWithIds.put(R.id.fakeAnimationGroup, 20);
        sViewsWithIds.put(R.id.fakeTabLayout, 21);
    }

    public ActivityBrowseByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slot 0 plus the 21 ids above; any new id entry needs a higher count and a
        // matching slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityBrowseByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. Each slot is cast to the type that the
        // superclass parameter declares, so a table entry that points at a view of another type
        // fails here with ClassCastException. For example, tabBar's id maps to 14, so bindings[14]
        // is cast to AppBarLayout and passed as the tabBar argument.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.FrameLayout) bindings[15]
                , (com.briravia.ui.kit.pager.DotsIndicator) bindings[6]
                , (com.briravia.ui.kit.FlatButton) bindings[11]
                , (com.briravia.ui.kit.IconButton) bindings[10]
                , (com.briravia.ui.kit.IconButton) bindings[12]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (com.google.android.material.tabs.TabLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.weldaren.inkr.reader.presenter.view.promient.BrowseByDetailProminentView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (android.view.View) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (android.view.View) bindings[17]
                , (com.google.android.material.tabs.TabLayout) bindings[18]
                , (android.view.View) bindings[16]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                );
        // this.root is the CoordinatorLayout field taken from slot 0, while the bare root below is
        // the constructor parameter; clearing the field's tag removes the binding tag once mapping
        // is done.
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones right after super returned;
        // invalidateAll replaces that with 1 and asks for a rebind.
        invalidateAll();
    }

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

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the flag and leaves
            // the views as they are.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change callback never triggers a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
