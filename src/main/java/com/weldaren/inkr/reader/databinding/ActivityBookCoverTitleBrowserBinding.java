/*
 * Holds the twenty-three child views of the book cover title browser layout together with its
 * ConstraintLayout root. It builds this holder either from a fresh inflation or from an existing
 * view. inflate always finishes in bind, so bind is the single place where views are found and
 * checked. bind looks up every ID in turn and succeeds only when all of them exist; the first
 * absent ID ends the search and is reported in a NullPointerException. The resulting object only
 * stores references and changes no view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.pager.DotsIndicator;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView;

public final class ActivityBookCoverTitleBrowserBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot. It is typed as ConstraintLayout because bind casts
   * the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and filled once from bind's lookups, so none is null in a
   * binding that bind returned.
   */
  @NonNull
  public final IconButton backButton;

  @NonNull
  public final View botGradientId;

  @NonNull
  public final View botSolidId;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout disableOverlay;

  /**
   * Typed as the app's ViewerExplicitBlurView; bind throws ClassCastException if the view with
   * this ID is of another class.
   */
  @NonNull
  public final ViewerExplicitBlurView explicitView;

  @NonNull
  public final IconButton moreButton;

  @NonNull
  public final View rootBg;

  @NonNull
  public final FrameLayout statusArea;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final View statusAreaFg;

  @NonNull
  public final AppCompatImageView thumbnailAnimatingCoverID;

  @NonNull
  public final MaterialCardView thumbnailWrapperID;

  @NonNull
  public final DotsIndicator titleBrowserIndicator;

  @NonNull
  public final AppCompatTextView titleBrowserTitle;

  @NonNull
  public final ViewPager titleBrowserViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topGradientId;

  @NonNull
  public final AppCompatTextView tvGenresID;

  @NonNull
  public final AppCompatTextView tvTitleNameID;

  @NonNull
  public final ConstraintLayout vAnimatingViewGroupID;

  @NonNull
  public final ConstraintLayout vGroupInfoID;

  @NonNull
  public final Space vSpaceID;

  /**
   * Private, so bind is the only way to build one, and bind has already checked every argument;
   * the constructor itself checks nothing.
   */
  private ActivityBookCoverTitleBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton backButton, @NonNull View botGradientId, @NonNull View botSolidId,
      @NonNull View dimView, @NonNull FrameLayout disableOverlay,
      @NonNull ViewerExplicitBlurView explicitView, @NonNull IconButton moreButton,
      @NonNull View rootBg, @NonNull FrameLayout statusArea, @NonNull View statusAreaBg,
      @NonNull View statusAreaFg, @NonNull AppCompatImageView thumbnailAnimatingCoverID,
      @NonNull MaterialCardView thumbnailWrapperID, @NonNull DotsIndicator titleBrowserIndicator,
      @NonNull AppCompatTextView titleBrowserTitle, @NonNull ViewPager titleBrowserViewPager,
      @NonNull Toolbar toolbar, @NonNull View topGradientId, @NonNull AppCompatTextView tvGenresID,
      @NonNull AppCompatTextView tvTitleNameID, @NonNull ConstraintLayout vAnimatingViewGroupID,
      @NonNull ConstraintLayout vGroupInfoID, @NonNull Space vSpaceID) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.botGradientId = botGradientId;
    this.botSolidId = botSolidId;
    this.dimView = dimView;
    this.disableOverlay = disableOverlay;
    this.explicitView = explicitView;
    this.moreButton = moreButton;
    this.rootBg = rootBg;
    this.statusArea = statusArea;
    this.statusAreaBg = statusAreaBg;
    this.statusAreaFg = statusAreaFg;
    this.thumbnailAnimatingCoverID = thumbnailAnimatingCoverID;
    this.thumbnailWrapperID = thumbnailWrapperID;
    this.titleBrowserIndicator = titleBrowserIndicator;
    this.titleBrowserTitle = titleBrowserTitle;
    this.titleBrowserViewPager = titleBrowserViewPager;
    this.toolbar = toolbar;
    this.topGradientId = topGradientId;
    this.tvGenresID = tvGenresID;
    this.tvTitleNameID = tvTitleNameID;
    this.vAnimatingViewGroupID = vAnimatingViewGroupID;
    this.vGroupInfoID = vGroupInfoID;
    this.vSpaceID = vSpaceID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, not its parent.
    return rootView;
  }

  @NonNull
  public static ActivityBookCoverTitleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCoverTitleBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Otherwise inflate would return
    // parent instead of the layout's own root, which bind needs. parent is still used for the
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_book_cover_title_browser, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCoverTitleBrowserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // The labeled block lets any of the 23 checks jump past the constructor call straight to the
    // error path.
    missingId: {
      // Lookups follow the alphabetical order of the field names, so when several views are absent
      // the earliest in that order is reported. For example, if both dimView and toolbar were
      // missing, the message names dimView.
      id = R.id.backButton;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the ID.
      IconButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.botGradientId;
      View botGradientId = ViewBindings.findChildViewById(rootView, id);
      if (botGradientId == null) {
        break missingId;
      }

      id = R.id.botSolidId;
      View botSolidId = ViewBindings.findChildViewById(rootView, id);
      if (botSolidId == null) {
        break missingId;
      }

      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.disableOverlay;
      FrameLayout disableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableOverlay == null) {
        break missingId;
      }

      id = R.id.explicitView;
      ViewerExplicitBlurView explicitView = ViewBindings.findChildViewById(rootView, id);
      if (explicitView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      IconButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.rootBg;
      View rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.statusArea;
      FrameLayout statusArea = ViewBindings.findChildViewById(rootView, id);
      if (statusArea == null) {
        break missingId;
      }

      id = R.id.statusAreaBg;
      View statusAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (statusAreaBg == null) {
        break missingId;
      }

      id = R.id.statusAreaFg;
      View statusAreaFg = ViewBindings.findChildViewById(rootView, id);
      if (statusAreaFg == null) {
        break missingId;
      }

      id = R.id.thumbnailAnimatingCoverID;
      AppCompatImageView thumbnailAnimatingCoverID = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailAnimatingCoverID == null) {
        break missingId;
      }

      id = R.id.thumbnailWrapperID;
      MaterialCardView thumbnailWrapperID = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWrapperID == null) {
        break missingId;
      }

      id = R.id.titleBrowserIndicator;
      DotsIndicator titleBrowserIndicator = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserIndicator == null) {
        break missingId;
      }

      id = R.id.titleBrowserTitle;
      AppCompatTextView titleBrowserTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserTitle == null) {
        break missingId;
      }

      id = R.id.titleBrowserViewPager;
      // The generic result is cast on assignment, so a view with this ID that is not a ViewPager
      // throws ClassCastException instead of being reported as missing.
      ViewPager titleBrowserViewPager = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topGradientId;
      View topGradientId = ViewBindings.findChildViewById(rootView, id);
      if (topGradientId == null) {
        break missingId;
      }

      id = R.id.tvGenresID;
      AppCompatTextView tvGenresID = ViewBindings.findChildViewById(rootView, id);
      if (tvGenresID == null) {
        break missingId;
      }

      id = R.id.tvTitleNameID;
      AppCompatTextView tvTitleNameID = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameID == null) {
        break missingId;
      }

      id = R.id.vAnimatingViewGroupID;
      ConstraintLayout vAnimatingViewGroupID = ViewBindings.findChildViewById(rootView, id);
      if (vAnimatingViewGroupID == null) {
        break missingId;
      }

      id = R.id.vGroupInfoID;
      ConstraintLayout vGroupInfoID = ViewBindings.findChildViewById(rootView, id);
      if (vGroupInfoID == null) {
        break missingId;
      }

      id = R.id.vSpaceID;
      // Last check: once vSpaceID is found, control leaves the block only through the return
      // below.
      Space vSpaceID = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceID == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. rootView is cast to ConstraintLayout, so bind
      // also requires the layout's root to be of that type.
      return new ActivityBookCoverTitleBrowserBinding((ConstraintLayout) rootView, backButton,
          botGradientId, botSolidId, dimView, disableOverlay, explicitView, moreButton, rootBg,
          statusArea, statusAreaBg, statusAreaFg, thumbnailAnimatingCoverID, thumbnailWrapperID,
          titleBrowserIndicator, titleBrowserTitle, titleBrowserViewPager, toolbar, topGradientId,
          tvGenresID, tvTitleNameID, vAnimatingViewGroupID, vGroupInfoID, vSpaceID);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
