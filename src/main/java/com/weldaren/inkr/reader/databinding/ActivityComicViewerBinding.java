/*
 * Holds typed references to the views of the comic viewer screen layout, found once when the
 * binding is created so callers avoid repeated ID lookups. A caller either inflates the layout
 * through one of the inflate overloads, which delegate to bind, or passes an already inflated root
 * straight to bind. bind walks a fixed list of IDs under the root, stops at the first one it
 * cannot find, and reports that resource name in a NullPointerException. Otherwise it passes every
 * view, plus two nested bindings built for included layouts, to the private constructor. The
 * resulting object never changes and exposes the root through getRoot.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.briravia.ui.kit.slide_up.SlideUpView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.NavigationSliderVertical;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.ReversedSeekBar;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.SpotlightFrameLayout;
import com.weldaren.inkr.reader.presenter.viewer.view.BlockTouchFrameLayout;
import com.weldaren.inkr.reader.presenter.viewer.view.CloseViewerRewardedAdVideo;
import com.weldaren.inkr.reader.presenter.viewer.view.ConsumableTouchConstraintLayout;
import com.weldaren.inkr.reader.presenter.viewer.view.ViewerAdsBottom;
import com.weldaren.inkr.reader.presenter.viewer.view.ViewerTopBar;

/**
 * Only the static factories below can create instances, because the constructor is private, and
 * every field is final, so a binding refers to one view tree for its whole life; binding a new
 * tree needs a new binding object.
 */
public final class ActivityComicViewerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * passed root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned exactly once in the constructor from a lookup in bind, so it
   * points to a descendant of rootView with the matching resource ID; the NonNull markers hold
   * because bind throws before construction if any lookup comes back null.
   */
  @NonNull
  public final View aboveToggle;

  @NonNull
  public final ViewerAdsBottom adsBannerContainer;

  @NonNull
  public final FragmentContainerView autoAccessFragment;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final IconButton btnDown;

  @NonNull
  public final IconButton btnLeft;

  @NonNull
  public final IconButton btnRight;

  @NonNull
  public final IconButton btnSmartZoomDirection;

  /**
   * Typed as AppCompatTextView rather than IconButton like the neighbouring buttons, so only text
   * view methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView btnSmartZoomNextPage;

  @NonNull
  public final IconButton btnSmartZoomSetting;

  @NonNull
  public final IconButton btnUp;

  @NonNull
  public final CloseViewerRewardedAdVideo closeViewerRewardAdVideo;

  @NonNull
  public final RelativeLayout containerHorizontalSlider;

  @NonNull
  public final RelativeLayout containerVerticalSlider;

  @NonNull
  public final SlideUpView creditBrowserSlideUpView;

  @NonNull
  public final SlideUpView doLocalizationRating;

  @NonNull
  public final ConsumableTouchConstraintLayout enterVisionContainer;

  @NonNull
  public final ConstraintLayout enterVisionWrapper;

  @NonNull
  public final ViewerExplicitBlurView explicitView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ReversedSeekBar horizontalSlider;

  /**
   * Like autoAccessFragment, this is a FragmentContainerView, so it serves as a host container for
   * fragments rather than drawing content of its own.
   */
  @NonNull
  public final FragmentContainerView indicatorID;

  @NonNull
  public final SlideUpView jumpChapterSlideUpView;

  @NonNull
  public final ConstraintLayout lnlHorizontalSlider;

  @NonNull
  public final ConstraintLayout lnlNavigationControl;

  @NonNull
  public final ConstraintLayout lnlSmartZoomControlContainer;

  @NonNull
  public final LinearLayout lnlVerticalSlider;

  @NonNull
  public final RelativeLayout mainViewerContainer;

  @NonNull
  public final BlockTouchFrameLayout mainViewerFrameLayout;

  @NonNull
  public final FrameLayout mainViewerWrapper;

  @NonNull
  public final FrameLayout openingFrameLayout;

  @NonNull
  public final PopulatingView populatingView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout rewardAdsDim;

  @NonNull
  public final SlideUpView settingSlideUpView;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final FrameLayout slideUpViewPort;

  @NonNull
  public final SlideUpView smartZoomSettingSlideUpView;

  @NonNull
  public final SpotlightFrameLayout spotlightFrameLayout;

  /**
   * Not a view but a binding for a nested layout, built in bind from the view carrying the
   * successUnlockChapter ID; that layout's children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutSuccessUnlockChapterBinding successUnlockChapter;

  @NonNull
  public final SwitchCompat swToggleVision;

  @NonNull
  public final AppCompatTextView tvReadWith;

  /**
   * Declared as plain View, so code needing anything beyond View methods must cast it; the same
   * holds for aboveToggle, fakeStatusBar, vInkrIcon and viewerBottomDivider.
   */
  @NonNull
  public final View tvVision;

  @NonNull
  public final View vInkrIcon;

  @NonNull
  public final NavigationSliderVertical verticalSlider;

  @NonNull
  public final View viewerBottomDivider;

  @NonNull
  public final ViewerTopBar viewerTopBar;

  /**
   * Like successUnlockChapter, a nested binding rather than a view, built from the view with the
   * vwFloatingAd ID.
   */
  @NonNull
  public final ViewFloatingAdsBinding vwFloatingAd;

  /**
   * Parameters appear in the same order as the field declarations, and the single call in bind
   * must pass them in that order; since many share a type, such as the several IconButton and
   * SlideUpView arguments, a swapped pair would still compile and wire the wrong view to a field.
   */
  private ActivityComicViewerBinding(@NonNull RelativeLayout rootView, @NonNull View aboveToggle,
      @NonNull ViewerAdsBottom adsBannerContainer,
      @NonNull FragmentContainerView autoAccessFragment, @NonNull FrameLayout bottomBar,
      @NonNull IconButton btnDown, @NonNull IconButton btnLeft, @NonNull IconButton btnRight,
      @NonNull IconButton btnSmartZoomDirection, @NonNull AppCompatTextView btnSmartZoomNextPage,
      @NonNull IconButton btnSmartZoomSetting, @NonNull IconButton btnUp,
      @NonNull CloseViewerRewardedAdVideo closeViewerRewardAdVideo,
      @NonNull RelativeLayout containerHorizontalSlider,
      @NonNull RelativeLayout containerVerticalSlider, @NonNull SlideUpView creditBrowserSlideUpView,
      @NonNull SlideUpView doLocalizationRating,
      @NonNull ConsumableTouchConstraintLayout enterVisionContainer,
      @NonNull ConstraintLayout enterVisionWrapper, @NonNull ViewerExplicitBlurView explicitView,
      @NonNull View fakeStatusBar, @NonNull ReversedSeekBar horizontalSlider,
      @NonNull FragmentContainerView indicatorID, @NonNull SlideUpView jumpChapterSlideUpView,
      @NonNull ConstraintLayout lnlHorizontalSlider, @NonNull ConstraintLayout lnlNavigationControl,
      @NonNull ConstraintLayout lnlSmartZoomControlContainer,
      @NonNull LinearLayout lnlVerticalSlider, @NonNull RelativeLayout mainViewerContainer,
      @NonNull BlockTouchFrameLayout mainViewerFrameLayout,
      @NonNull FrameLayout mainViewerWrapper, @NonNull FrameLayout openingFrameLayout,
      @NonNull PopulatingView populatingView, @NonNull ProgressBar progress,
      @NonNull FrameLayout rewardAdsDim, @NonNull SlideUpView settingSlideUpView,
      @NonNull FrameLayout shimmerLayout, @NonNull FrameLayout slideUpViewPort,
      @NonNull SlideUpView smartZoomSettingSlideUpView,
      @NonNull SpotlightFrameLayout spotlightFrameLayout,
      @NonNull LayoutSuccessUnlockChapterBinding successUnlockChapter,
      @NonNull SwitchCompat swToggleVision, @NonNull AppCompatTextView tvReadWith,
      @NonNull View tvVision, @NonNull View vInkrIcon, @NonNull NavigationSliderVertical verticalSlider,
      @NonNull View viewerBottomDivider, @NonNull ViewerTopBar viewerTopBar,
      @NonNull ViewFloatingAdsBinding vwFloatingAd) {
    this.rootView = rootView;
    this.aboveToggle = aboveToggle;
    this.adsBannerContainer = adsBannerContainer;
    this.autoAccessFragment = autoAccessFragment;
    this.bottomBar = bottomBar;
    this.btnDown = btnDown;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSmartZoomDirection = btnSmartZoomDirection;
    this.btnSmartZoomNextPage = btnSmartZoomNextPage;
    this.btnSmartZoomSetting = btnSmartZoomSetting;
    this.btnUp = btnUp;
    this.closeViewerRewardAdVideo = closeViewerRewardAdVideo;
    this.containerHorizontalSlider = containerHorizontalSlider;
    this.containerVerticalSlider = containerVerticalSlider;
    this.creditBrowserSlideUpView = creditBrowserSlideUpView;
    this.doLocalizationRating = doLocalizationRating;
    this.enterVisionContainer = enterVisionContainer;
    this.enterVisionWrapper = enterVisionWrapper;
    this.explicitView = explicitView;
    this.fakeStatusBar = fakeStatusBar;
    this.horizontalSlider = horizontalSlider;
    this.indicatorID = indicatorID;
    this.jumpChapterSlideUpView = jumpChapterSlideUpView;
    this.lnlHorizontalSlider = lnlHorizontalSlider;
    this.lnlNavigationControl = lnlNavigationControl;
    this.lnlSmartZoomControlContainer = lnlSmartZoomControlContainer;
    this.lnlVerticalSlider = lnlVerticalSlider;
    this.mainViewerContainer = mainViewerContainer;
    this.mainViewerFrameLayout = mainViewerFrameLayout;
    this.mainViewerWrapper = mainViewerWrapper;
    this.openingFrameLayout = openingFrameLayout;
    this.populatingView = populatingView;
    this.progress = progress;
    this.rewardAdsDim = rewardAdsDim;
    this.settingSlideUpView = settingSlideUpView;
    this.shimmerLayout = shimmerLayout;
    this.slideUpViewPort = slideUpViewPort;
    this.smartZoomSettingSlideUpView = smartZoomSettingSlideUpView;
    this.spotlightFrameLayout = spotlightFrameLayout;
    this.successUnlockChapter = successUnlockChapter;
    this.swToggleVision = swToggleVision;
    this.tvReadWith = tvReadWith;
    this.tvVision = tvVision;
    this.vInkrIcon = vInkrIcon;
    this.verticalSlider = verticalSlider;
    this.viewerBottomDivider = viewerBottomDivider;
    this.viewerTopBar = viewerTopBar;
    this.vwFloatingAd = vwFloatingAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that bind received, which is the outermost view of
    // the layout and the one to attach to a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityComicViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has no container to generate layout parameters from, so
    // the layout attributes on the root element are not applied until the root is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate would return the parent
    // instead of the inflated root, and bind needs the root. A non-null parent is still passed so
    // the root gets layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_comic_viewer, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent this line throws
    // NullPointerException after inflation has already happened. The root is added as the last
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below the inflated root whether or not it was attached, so the lookups
    // see views from activity_comic_viewer and never siblings inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated by the overloads above, provided the root is a
   * RelativeLayout and every required ID exists beneath it; a root of another class makes the cast
   * at the end throw ClassCastException, after all lookups have succeeded.
   */
  @NonNull
  public static ActivityComicViewerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID, which is reported below.
    int id;
    // Lookups run in a fixed order and id is set before each one, so when several views are
    // missing only the first in this order is reported; for example, with both btnDown and btnUp
    // absent the message names btnDown, and btnUp is never searched.
    missingId: {
      id = R.id.aboveToggle;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null when none matches, which is the only case that jumps out of the block.
      View aboveToggle = ViewBindings.findChildViewById(rootView, id);
      if (aboveToggle == null) {
        break missingId;
      }

      id = R.id.adsBannerContainer;
      // The generic result is assigned to a local of the expected class, so a view that has this
      // ID but another class fails with ClassCastException here rather than through the missing-ID
      // path.
      ViewerAdsBottom adsBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerContainer == null) {
        break missingId;
      }

      id = R.id.autoAccessFragment;
      FragmentContainerView autoAccessFragment = ViewBindings.findChildViewById(rootView, id);
      if (autoAccessFragment == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnDown;
      IconButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      IconButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      IconButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSmartZoomDirection;
      IconButton btnSmartZoomDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnSmartZoomDirection == null) {
        break missingId;
      }

      id = R.id.btnSmartZoomNextPage;
      AppCompatTextView btnSmartZoomNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnSmartZoomNextPage == null) {
        break missingId;
      }

      id = R.id.btnSmartZoomSetting;
      IconButton btnSmartZoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSmartZoomSetting == null) {
        break missingId;
      }

      id = R.id.btnUp;
      IconButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.closeViewerRewardAdVideo;
      CloseViewerRewardedAdVideo closeViewerRewardAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeViewerRewardAdVideo == null) {
        break missingId;
      }

      id = R.id.containerHorizontalSlider;
      RelativeLayout containerHorizontalSlider = ViewBindings.findChildViewById(rootView, id);
      if (containerHorizontalSlider == null) {
        break missingId;
      }

      id = R.id.containerVerticalSlider;
      RelativeLayout containerVerticalSlider = ViewBindings.findChildViewById(rootView, id);
      if (containerVerticalSlider == null) {
        break missingId;
      }

      id = R.id.creditBrowserSlideUpView;
      SlideUpView creditBrowserSlideUpView = ViewBindings.findChildViewById(rootView, id);
      if (creditBrowserSlideUpView == null) {
        break missingId;
      }

      id = R.id.doLocalizationRating;
      SlideUpView doLocalizationRating = ViewBindings.findChildViewById(rootView, id);
      if (doLocalizationRating == null) {
        break missingId;
      }

      id = R.id.enterVisionContainer;
      ConsumableTouchConstraintLayout enterVisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (enterVisionContainer == null) {
        break missingId;
      }

      id = R.id.enterVisionWrapper;
      ConstraintLayout enterVisionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (enterVisionWrapper == null) {
        break missingId;
      }

      id = R.id.explicitView;
      ViewerExplicitBlurView explicitView = ViewBindings.findChildViewById(rootView, id);
      if (explicitView == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.horizontalSlider;
      ReversedSeekBar horizontalSlider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSlider == null) {
        break missingId;
      }

      id = R.id.indicatorID;
      FragmentContainerView indicatorID = ViewBindings.findChildViewById(rootView, id);
      if (indicatorID == null) {
        break missingId;
      }

      id = R.id.jumpChapterSlideUpView;
      SlideUpView jumpChapterSlideUpView = ViewBindings.findChildViewById(rootView, id);
      if (jumpChapterSlideUpView == null) {
        break missingId;
      }

      id = R.id.lnlHorizontalSlider;
      ConstraintLayout lnlHorizontalSlider = ViewBindings.findChildViewById(rootView, id);
      if (lnlHorizontalSlider == null) {
        break missingId;
      }

      id = R.id.lnlNavigationControl;
      ConstraintLayout lnlNavigationControl = ViewBindings.findChildViewById(rootView, id);
      if (lnlNavigationControl == null) {
        break missingId;
      }

      id = R.id.lnlSmartZoomControlContainer;
      ConstraintLayout lnlSmartZoomControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnlSmartZoomControlContainer == null) {
        break missingId;
      }

      id = R.id.lnlVerticalSlider;
      LinearLayout lnlVerticalSlider = ViewBindings.findChildViewById(rootView, id);
      if (lnlVerticalSlider == null) {
        break missingId;
      }

      id = R.id.mainViewerContainer;
      RelativeLayout mainViewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewerContainer == null) {
        break missingId;
      }

      id = R.id.mainViewerFrameLayout;
      BlockTouchFrameLayout mainViewerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainViewerFrameLayout == null) {
        break missingId;
      }

      id = R.id.mainViewerWrapper;
      FrameLayout mainViewerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainViewerWrapper == null) {
        break missingId;
      }

      id = R.id.openingFrameLayout;
      FrameLayout openingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (openingFrameLayout == null) {
        break missingId;
      }

      id = R.id.populatingView;
      PopulatingView populatingView = ViewBindings.findChildViewById(rootView, id);
      if (populatingView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rewardAdsDim;
      FrameLayout rewardAdsDim = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdsDim == null) {
        break missingId;
      }

      id = R.id.settingSlideUpView;
      SlideUpView settingSlideUpView = ViewBindings.findChildViewById(rootView, id);
      if (settingSlideUpView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.slideUpViewPort;
      FrameLayout slideUpViewPort = ViewBindings.findChildViewById(rootView, id);
      if (slideUpViewPort == null) {
        break missingId;
      }

      id = R.id.smartZoomSettingSlideUpView;
      SlideUpView smartZoomSettingSlideUpView = ViewBindings.findChildViewById(rootView, id);
      if (smartZoomSettingSlideUpView == null) {
        break missingId;
      }

      id = R.id.spotlightFrameLayout;
      SpotlightFrameLayout spotlightFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotlightFrameLayout == null) {
        break missingId;
      }

      id = R.id.successUnlockChapter;
      // The view holding the nested layout is looked up as a plain View, since only its own
      // binding class knows the types of its children.
      View successUnlockChapter = ViewBindings.findChildViewById(rootView, id);
      if (successUnlockChapter == null) {
        break missingId;
      }
      // The nested bind call checks that layout's own children; this method catches nothing, so a
      // failure there propagates straight to the caller instead of reaching the report at the end.
      LayoutSuccessUnlockChapterBinding binding_successUnlockChapter = LayoutSuccessUnlockChapterBinding.bind(successUnlockChapter);

      id = R.id.swToggleVision;
      SwitchCompat swToggleVision = ViewBindings.findChildViewById(rootView, id);
      if (swToggleVision == null) {
        break missingId;
      }

      id = R.id.tvReadWith;
      AppCompatTextView tvReadWith = ViewBindings.findChildViewById(rootView, id);
      if (tvReadWith == null) {
        break missingId;
      }

      id = R.id.tvVision;
      View tvVision = ViewBindings.findChildViewById(rootView, id);
      if (tvVision == null) {
        break missingId;
      }

      id = R.id.vInkrIcon;
      View vInkrIcon = ViewBindings.findChildViewById(rootView, id);
      if (vInkrIcon == null) {
        break missingId;
      }

      id = R.id.verticalSlider;
      NavigationSliderVertical verticalSlider = ViewBindings.findChildViewById(rootView, id);
      if (verticalSlider == null) {
        break missingId;
      }

      // The resource entry names for this view and viewer_top_bar use underscores while the fields
      // are camelCase, so an error message for either shows the underscore form.
      id = R.id.viewer_bottom_divider;
      View viewerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewerBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewer_top_bar;
      ViewerTopBar viewerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewerTopBar == null) {
        break missingId;
      }

      id = R.id.vwFloatingAd;
      View vwFloatingAd = ViewBindings.findChildViewById(rootView, id);
      if (vwFloatingAd == null) {
        break missingId;
      }
      // Built after every other lookup, so by this point all earlier required views have been
      // found; only this nested bind or the root cast below can still fail.
      ViewFloatingAdsBinding binding_vwFloatingAd = ViewFloatingAdsBinding.bind(vwFloatingAd);

      // Reached only when no lookup broke out of the block; arguments follow the constructor's
      // parameter order, with the two nested bindings passed in place of their raw views.
      return new ActivityComicViewerBinding((RelativeLayout) rootView, aboveToggle,
          adsBannerContainer, autoAccessFragment, bottomBar, btnDown, btnLeft, btnRight,
          btnSmartZoomDirection, btnSmartZoomNextPage, btnSmartZoomSetting, btnUp,
          closeViewerRewardAdVideo, containerHorizontalSlider, containerVerticalSlider,
          creditBrowserSlideUpView, doLocalizationRating, enterVisionContainer, enterVisionWrapper,
          explicitView, fakeStatusBar, horizontalSlider, indicatorID, jumpChapterSlideUpView,
          lnlHorizontalSlider, lnlNavigationControl, lnlSmartZoomControlContainer,
          lnlVerticalSlider, mainViewerContainer, mainViewerFrameLayout, mainViewerWrapper,
          openingFrameLayout, populatingView, progress, rewardAdsDim, settingSlideUpView,
          shimmerLayout, slideUpViewPort, smartZoomSettingSlideUpView, spotlightFrameLayout,
          binding_successUnlockChapter, swToggleVision, tvReadWith, tvVision, vInkrIcon,
          verticalSlider, viewerBottomDivider, viewerTopBar, binding_vwFloatingAd);
    }
    // Reached only after a break, because the block otherwise returns. getResourceName yields the
    // package:type/entry form, so a missing btnUp gives a name ending in :id/btnUp.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name, and the exception is
    // unchecked, so it surfaces from bind or from either inflate overload without any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
