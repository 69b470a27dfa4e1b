/*
 * Holds final references to the views of the R.layout.fragment_store_title_info hierarchy, plus
 * two nested bindings for included layouts, so callers reach each view without lookups. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with that layout id. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking
 * versions, which are the only places the layout id appears. Being abstract, the class is
 * instantiated through FragmentStoreTitleInfoBindingImpl, which supplies every field through the
 * protected constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.Thumbnail;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewIEPerks;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

/**
 * Each field is set once in the constructor and never reassigned, so a reference stays tied to the
 * view hierarchy this binding was created for.
 */
public abstract class FragmentStoreTitleInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout botAreaId;

  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final IconButton btnComment;

  @NonNull
  public final IconButton btnMore;

  @NonNull
  public final IconButton btnShareID;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Chip comingSoonTag;

  @NonNull
  public final AppCompatImageView commentBadge;

  @NonNull
  public final View explicitGoneBotMargin;

  @NonNull
  public final View fakeTabID;

  @NonNull
  public final AppCompatTextView headerAudienceChapter;

  @NonNull
  public final ConstraintLayout headerBackground;

  @NonNull
  public final StoreContextAreaView headerBadge;

  @NonNull
  public final View headerBarrier;

  @NonNull
  public final View headerDivider;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references at once.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final AppCompatTextView headerLikeCount;

  @NonNull
  public final AppCompatTextView headerPublisher;

  @NonNull
  public final AppCompatTextView headerReadCount;

  @NonNull
  public final ShimmerFrameLayout headerSkeleton;

  @NonNull
  public final ThumbnailWithBadge headerThumbnail;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView numberOfComment;

  /**
   * The CoordinatorLayout taken from slot 0 of the mapped bindings array; the subclass clears its
   * tag after mapping.
   */
  @NonNull
  public final CoordinatorLayout root2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View skeletonBadge;

  @NonNull
  public final View skeletonSubtext;

  @NonNull
  public final Thumbnail skeletonThumbnail;

  @NonNull
  public final View skeletonTitle;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final AppBarLayout tabBar;

  @NonNull
  public final View tabBarLayoutBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutGradient;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final View touchAreaForMonetIcon;

  @NonNull
  public final ViewIEPerks viewIePerks;

  /**
   * A nested binding for an included layout, not a view. The subclass builds it with
   * LayoutLimitedTimeOfferBinding.bind on the view mapped at slot 3, and passes null when no view
   * was mapped there.
   */
  @NonNull
  public final LayoutLimitedTimeOfferBinding viewLimitedTimeOffer;

  /**
   * Built the same way from slot 2 with LayoutNewReaderOfferBinding.bind.
   */
  @NonNull
  public final LayoutNewReaderOfferBinding viewNewReaderOffer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the fields in alphabetical order, and many share the type View, so passing
   * two of them in swapped positions still compiles but wires the wrong views. _localFieldCount
   * tells ViewDataBinding how many observable fields to track; the subclass passes 0.
   */
  protected FragmentStoreTitleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout botAreaId, IconButton btnClose,
      IconButton btnComment, IconButton btnMore, IconButton btnShareID,
      CollapsingToolbarLayout collapsingToolbar, Chip comingSoonTag, AppCompatImageView commentBadge,
      View explicitGoneBotMargin, View fakeTabID, AppCompatTextView headerAudienceChapter,
      ConstraintLayout headerBackground, StoreContextAreaView headerBadge, View headerBarrier,
      View headerDivider, Group headerGroup, AppCompatTextView headerLikeCount,
      AppCompatTextView headerPublisher, AppCompatTextView headerReadCount,
      ShimmerFrameLayout headerSkeleton, ThumbnailWithBadge headerThumbnail,
      AppCompatTextView headerTitle, AppCompatTextView numberOfComment, CoordinatorLayout root2,
      NestedScrollView scrollView, View skeletonBadge, View skeletonSubtext,
      Thumbnail skeletonThumbnail, View skeletonTitle, View statusAreaBg, AppBarLayout tabBar,
      View tabBarLayoutBackground, TabLayout tabLayout, View tabLayoutGradient,
      AppCompatTextView title, Toolbar toolbar, View toolbarBackground,
      View touchAreaForMonetIcon, ViewIEPerks viewIePerks,
      LayoutLimitedTimeOfferBinding viewLimitedTimeOffer,
      LayoutNewReaderOfferBinding viewNewReaderOffer, ViewPager viewPager) {
    // Root and component go to ViewDataBinding; this class only stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.botAreaId = botAreaId;
    this.btnClose = btnClose;
    this.btnComment = btnComment;
    this.btnMore = btnMore;
    this.btnShareID = btnShareID;
    this.collapsingToolbar = collapsingToolbar;
    this.comingSoonTag = comingSoonTag;
    this.commentBadge = commentBadge;
    this.explicitGoneBotMargin = explicitGoneBotMargin;
    this.fakeTabID = fakeTabID;
    this.headerAudienceChapter = headerAudienceChapter;
    this.headerBackground = headerBackground;
    this.headerBadge = headerBadge;
    this.headerBarrier = headerBarrier;
    this.headerDivider = headerDivider;
    this.headerGroup = headerGroup;
    this.headerLikeCount = headerLikeCount;
    this.headerPublisher = headerPublisher;
    this.headerReadCount = headerReadCount;
    this.headerSkeleton = headerSkeleton;
    this.headerThumbnail = headerThumbnail;
    this.headerTitle = headerTitle;
    this.numberOfComment = numberOfComment;
    this.root2 = root2;
    this.scrollView = scrollView;
    this.skeletonBadge = skeletonBadge;
    this.skeletonSubtext = skeletonSubtext;
    this.skeletonThumbnail = skeletonThumbnail;
    this.skeletonTitle = skeletonTitle;
    this.statusAreaBg = statusAreaBg;
    this.tabBar = tabBar;
    this.tabBarLayoutBackground = tabBarLayoutBackground;
    this.tabLayout = tabLayout;
    this.tabLayoutGradient = tabLayoutGradient;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.touchAreaForMonetIcon = touchAreaForMonetIcon;
    this.viewIePerks = viewIePerks;
    this.viewLimitedTimeOffer = viewLimitedTimeOffer;
    this.viewNewReaderOffer = viewNewReaderOffer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStoreTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<FragmentStoreTitleInfoBinding>inflateInternal(inflater, R.layout.fragment_store_title_info, null, false, component);
  }

  @NonNull
  public static FragmentStoreTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component-taking overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentStoreTitleInfoBinding>inflateInternal(inflater, R.layout.fragment_store_title_info, root, attachToRoot, component);
  }

  public static FragmentStoreTitleInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreTitleInfoBinding bind(@NonNull View view, Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (FragmentStoreTitleInfoBinding)bind(component, view, R.layout.fragment_store_title_info);
  }
}
