/*
 * Locates every view of the fragment_store_title_info layout in one pass and feeds them to the
 * abstract parent's constructor. The public constructor has mapBindings walk the root into a
 * 43-slot array, placing views by ID through sViewsWithIds. The private constructor then casts
 * slot by slot, binds the two included layouts, clears the tags of two views and calls
 * invalidateAll. With no variables or observed fields, the rebind cycle only moves mDirtyFlags
 * between pending and clean.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class FragmentStoreTitleInfoBindingImpl extends FragmentStoreTitleInfoBinding {

    /**
     * Null, so mapBindings gets no include descriptions; the two included layouts are reached by
     * ID at slots 2 and 3 and bound separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot. For example R.id.viewPager goes to 42, and the private
        // constructor casts that slot to ViewPager and passes it last. Slots 0 and 1 (root2 and
        // headerBackground) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewNewReaderOffer, 2);
        sViewsWithIds.put(R.id.viewLimitedTimeOffer, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.headerThumbnail, 6);
        sViewsWithIds.put(R.id.touchAreaForMonetIcon, 7);
        sViewsWithIds.put(R.id.comingSoonTag, 8);
        sViewsWithIds.put(R.id.headerTitle, 9);
        sViewsWithIds.put(R.id.headerPublisher, 10);
        sViewsWithIds.put(R.id.headerAudienceChapter, 11);
        sViewsWithIds.put(R.id.headerReadCount, 12);
        sViewsWithIds.put(R.id.headerLikeCount, 13);
        sViewsWithIds.put(R.id.headerBadge, 14);
        sViewsWithIds.put(R.id.headerDivider, 15);
        sViewsWithIds.put(R.id.headerGroup, 16);
        sViewsWithIds.put(R.id.headerSkeleton, 17);
        sViewsWithIds.put(R.id.skeletonThumbnail, 18);
        sViewsWithIds.put(R.id.skeletonTitle, 19);
        sViewsWithIds.put(R.id.skeletonSubtext, 20);
        sViewsWithIds.put(R.id.skeletonBadge, 21);
        sViewsWithIds.put(R.id.headerBarrier, 22);
        sViewsWithIds.put(R.id.viewIePerks, 23);
        sViewsWithIds.put(R.id.explicitGoneBotMargin, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.statusAreaBg, 26);
        sViewsWithIds.put(R.id.toolbarBackground, 27);
        sViewsWithIds.put(R.id.btnClose, 28);
        sViewsWithIds.put(R.id.title, 29);
        sViewsWithIds.put(R.id.btnComment, 30);
        sViewsWithIds.put(R.id.btnShareID, 31);
        sViewsWithIds.put(R.id.commentBadge, 32);
        sViewsWithIds.put(R.id.numberOfComment, 33);
        sViewsWithIds.put(R.id.btnMore, 34);
        sViewsWithIds.put(R.id.scrollView, 35);
        sViewsWithIds.put(R.id.tabBar, 36);
        sViewsWithIds.put(R.id.botAreaId, 37);
        sViewsWithIds.put(R.id.tabLayoutGradient, 38);
        sViewsWithIds.put(R.id.tabBarLayoutBackground, 39);
        sViewsWithIds.put(R.id.tabLayout, 40);
        sViewsWithIds.put(R.id.fakeTabID, 41);
        sViewsWithIds.put(R.id.viewPager, 42);
    }

    /**
     * Starts at -1 so the binding reports pending work even before invalidateAll runs; afterwards
     * only 0x1 or 0 is stored.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreTitleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots cover indices 0 through 42, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field's type in the parent constructor's parameter order, so slot
     * numbers jump around (4, 37, 28, …). A view of a different type in a slot throws
     * ClassCastException.
     */
    private FragmentStoreTitleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[37]
            , (com.briravia.ui.kit.IconButton) bindings[28]
            , (com.briravia.ui.kit.IconButton) bindings[30]
            , (com.briravia.ui.kit.IconButton) bindings[34]
            , (com.briravia.ui.kit.IconButton) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (com.briravia.ui.kit.ThumbnailWithBadge) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (com.briravia.ui.kit.Thumbnail) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[36]
            , (android.view.View) bindings[39]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[7]
            , (com.weldaren.inkr.reader.presenter.view.ViewIEPerks) bindings[23]
            , bindings[3] != null ? LayoutLimitedTimeOfferBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? LayoutNewReaderOfferBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.viewpager.widget.ViewPager) bindings[42]
            );
        // Clears the tags these two views carried during mapping. setRootTag then stores this
        // binding on the root view, where DataBindingUtil.getBinding looks it up.
        this.headerBackground.setTag(null);
        this.root2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All three methods that touch mDirtyFlags do so under this object's lock, so updates from
        // different threads are not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks ViewDataBinding to schedule executeBindings
        // rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id and value while storing nothing, because the class holds
            // no variable fields.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so this
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and sets no view, so executing pending bindings just resets the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
