/*
 * Binds the shortcut section layout: a MaterialCardView holding one dynamic shortcut, three fixed
 * shortcuts, a recent-visit shortcut and a see-more shortcut, each with container, image and title
 * views, plus dividers between them. inflate builds the card and passes it to bind. bind looks up
 * 28 descendants in a fixed order and returns a binding only when all are present; otherwise it
 * throws, naming the first one absent. The card itself is exposed twice, as the root and as
 * container.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldaren.inkr.reader.R;

public final class ViewShortcutSectionBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it typed as MaterialCardView, so callers need no
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by ID: bind sets it to the root view itself, because
   * ViewBindings.findChildViewById only searches below the root.
   */
  @NonNull
  public final MaterialCardView container;

  /**
   * Container, badge image, image and title of the dynamic shortcut; like every field here, set
   * once in the constructor and never null after a successful bind.
   */
  @NonNull
  public final ConstraintLayout dynamicShortcut1Container;

  @NonNull
  public final AppCompatImageView dynamicShortcut1RecentBadge;

  @NonNull
  public final AppCompatImageView dynamicShortcut1Res;

  @NonNull
  public final AppCompatTextView dynamicShortcut1Title;

  /**
   * Dividers are declared as plain View, so bind checks only that a view with the ID exists,
   * whatever its class.
   */
  @NonNull
  public final View firstHorizontalDivider;

  @NonNull
  public final View firstVerticalDivider;

  /**
   * Fixed shortcuts 1 to 3 repeat the dynamic shortcut's four-view pattern of container, badge,
   * image and title, bound in that order.
   */
  @NonNull
  public final ConstraintLayout fixedShortcut1Container;

  @NonNull
  public final AppCompatImageView fixedShortcut1RecentBadge;

  @NonNull
  public final AppCompatImageView fixedShortcut1Res;

  @NonNull
  public final AppCompatTextView fixedShortcut1Title;

  @NonNull
  public final ConstraintLayout fixedShortcut2Container;

  @NonNull
  public final AppCompatImageView fixedShortcut2RecentBadge;

  @NonNull
  public final AppCompatImageView fixedShortcut2Res;

  @NonNull
  public final AppCompatTextView fixedShortcut2Title;

  @NonNull
  public final ConstraintLayout fixedShortcut3Container;

  @NonNull
  public final AppCompatImageView fixedShortcut3RecentBadge;

  @NonNull
  public final AppCompatImageView fixedShortcut3Res;

  @NonNull
  public final AppCompatTextView fixedShortcut3Title;

  /**
   * Badge image not tied to a numbered shortcut; bind looks it up after the third fixed shortcut
   * and before the second pair of dividers.
   */
  @NonNull
  public final AppCompatImageView recentVisitBadge;

  @NonNull
  public final View secondHorizontalDivider;

  @NonNull
  public final View secondVerticalDivider;

  /**
   * Image, title and container of the recent-visit shortcut; bind fetches the image and title
   * before their container.
   */
  @NonNull
  public final AppCompatImageView shortcutRecentRes;

  @NonNull
  public final AppCompatTextView shortcutRecentTitle;

  @NonNull
  public final ConstraintLayout shortcutRecentVisitContainer;

  /**
   * Container, image and title of the see-more shortcut, looked up after the recent-visit views.
   */
  @NonNull
  public final ConstraintLayout shortcutSeeMoreContainer;

  @NonNull
  public final AppCompatImageView shortcutSeeMoreRes;

  @NonNull
  public final AppCompatTextView shortcutSeeMoreTitle;

  @NonNull
  public final View thirdVerticalDivider;

  /**
   * Private, so instances come only from bind, which passes only views it has found; the argument
   * order matches the call in bind and must change with it.
   */
  private ViewShortcutSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ConstraintLayout dynamicShortcut1Container,
      @NonNull AppCompatImageView dynamicShortcut1RecentBadge,
      @NonNull AppCompatImageView dynamicShortcut1Res,
      @NonNull AppCompatTextView dynamicShortcut1Title, @NonNull View firstHorizontalDivider,
      @NonNull View firstVerticalDivider, @NonNull ConstraintLayout fixedShortcut1Container,
      @NonNull AppCompatImageView fixedShortcut1RecentBadge,
      @NonNull AppCompatImageView fixedShortcut1Res,
      @NonNull AppCompatTextView fixedShortcut1Title,
      @NonNull ConstraintLayout fixedShortcut2Container,
      @NonNull AppCompatImageView fixedShortcut2RecentBadge,
      @NonNull AppCompatImageView fixedShortcut2Res,
      @NonNull AppCompatTextView fixedShortcut2Title,
      @NonNull ConstraintLayout fixedShortcut3Container,
      @NonNull AppCompatImageView fixedShortcut3RecentBadge,
      @NonNull AppCompatImageView fixedShortcut3Res,
      @NonNull AppCompatTextView fixedShortcut3Title, @NonNull AppCompatImageView recentVisitBadge,
      @NonNull View secondHorizontalDivider, @NonNull View secondVerticalDivider,
      @NonNull AppCompatImageView shortcutRecentRes,
      @NonNull AppCompatTextView shortcutRecentTitle,
      @NonNull ConstraintLayout shortcutRecentVisitContainer,
      @NonNull ConstraintLayout shortcutSeeMoreContainer,
      @NonNull AppCompatImageView shortcutSeeMoreRes,
      @NonNull AppCompatTextView shortcutSeeMoreTitle, @NonNull View thirdVerticalDivider) {
    this.rootView = rootView;
    this.container = container;
    this.dynamicShortcut1Container = dynamicShortcut1Container;
    this.dynamicShortcut1RecentBadge = dynamicShortcut1RecentBadge;
    this.dynamicShortcut1Res = dynamicShortcut1Res;
    this.dynamicShortcut1Title = dynamicShortcut1Title;
    this.firstHorizontalDivider = firstHorizontalDivider;
    this.firstVerticalDivider = firstVerticalDivider;
    this.fixedShortcut1Container = fixedShortcut1Container;
    this.fixedShortcut1RecentBadge = fixedShortcut1RecentBadge;
    this.fixedShortcut1Res = fixedShortcut1Res;
    this.fixedShortcut1Title = fixedShortcut1Title;
    this.fixedShortcut2Container = fixedShortcut2Container;
    this.fixedShortcut2RecentBadge = fixedShortcut2RecentBadge;
    this.fixedShortcut2Res = fixedShortcut2Res;
    this.fixedShortcut2Title = fixedShortcut2Title;
    this.fixedShortcut3Container = fixedShortcut3Container;
    this.fixedShortcut3RecentBadge = fixedShortcut3RecentBadge;
    this.fixedShortcut3Res = fixedShortcut3Res;
    this.fixedShortcut3Title = fixedShortcut3Title;
    this.recentVisitBadge = recentVisitBadge;
    this.secondHorizontalDivider = secondHorizontalDivider;
    this.secondVerticalDivider = secondVerticalDivider;
    this.shortcutRecentRes = shortcutRecentRes;
    this.shortcutRecentTitle = shortcutRecentTitle;
    this.shortcutRecentVisitContainer = shortcutRecentVisitContainer;
    this.shortcutSeeMoreContainer = shortcutSeeMoreContainer;
    this.shortcutSeeMoreRes = shortcutSeeMoreRes;
    this.shortcutSeeMoreTitle = shortcutSeeMoreTitle;
    this.thirdVerticalDivider = thirdVerticalDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortcutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortcutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false keeps the inflater from attaching, so the next
    // step decides.
    View root = inflater.inflate(R.layout.view_shortcut_section, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView is called on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind sees the inflated card as its root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ViewShortcutSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // break missingId jumps straight to the error lines with id still set to the failed lookup;
    // the block itself always ends in a return, so falling out of it cannot happen.
    missingId: {
      // Cast before any lookup: a root that is not a MaterialCardView throws ClassCastException
      // instead of the missing-view message.
      MaterialCardView container = (MaterialCardView) rootView;

      // Lookups run in the same order as the constructor arguments; reordering them changes which
      // view is named when several are missing.
      id = R.id.dynamic_shortcut_1_container;
      ConstraintLayout dynamicShortcut1Container = ViewBindings.findChildViewById(rootView, id);
      if (dynamicShortcut1Container == null) {
        break missingId;
      }

      id = R.id.dynamic_shortcut_1_recent_badge;
      AppCompatImageView dynamicShortcut1RecentBadge = ViewBindings.findChildViewById(rootView, id);
      if (dynamicShortcut1RecentBadge == null) {
        break missingId;
      }

      id = R.id.dynamic_shortcut_1_res;
      AppCompatImageView dynamicShortcut1Res = ViewBindings.findChildViewById(rootView, id);
      if (dynamicShortcut1Res == null) {
        break missingId;
      }

      id = R.id.dynamic_shortcut_1_title;
      AppCompatTextView dynamicShortcut1Title = ViewBindings.findChildViewById(rootView, id);
      if (dynamicShortcut1Title == null) {
        break missingId;
      }

      // Fetched as plain View, so any view type carrying these divider IDs is accepted.
      id = R.id.first_horizontal_divider;
      View firstHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.first_vertical_divider;
      View firstVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalDivider == null) {
        break missingId;
      }

      // Each block sets id before its lookup, so a null result reports that exact ID; a copied
      // block left with a stale id would name the wrong view.
      id = R.id.fixed_shortcut_1_container;
      ConstraintLayout fixedShortcut1Container = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut1Container == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_1_recent_badge;
      AppCompatImageView fixedShortcut1RecentBadge = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut1RecentBadge == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_1_res;
      AppCompatImageView fixedShortcut1Res = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut1Res == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_1_title;
      AppCompatTextView fixedShortcut1Title = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut1Title == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_2_container;
      ConstraintLayout fixedShortcut2Container = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut2Container == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_2_recent_badge;
      AppCompatImageView fixedShortcut2RecentBadge = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut2RecentBadge == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_2_res;
      AppCompatImageView fixedShortcut2Res = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut2Res == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_2_title;
      AppCompatTextView fixedShortcut2Title = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut2Title == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_3_container;
      ConstraintLayout fixedShortcut3Container = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut3Container == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_3_recent_badge;
      AppCompatImageView fixedShortcut3RecentBadge = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut3RecentBadge == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_3_res;
      AppCompatImageView fixedShortcut3Res = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut3Res == null) {
        break missingId;
      }

      id = R.id.fixed_shortcut_3_title;
      AppCompatTextView fixedShortcut3Title = ViewBindings.findChildViewById(rootView, id);
      if (fixedShortcut3Title == null) {
        break missingId;
      }

      // Worked case: if the layout lacks only recent_visit_badge, the 18 lookups before it
      // succeed, this one returns null, and the 9 after it never run.
      id = R.id.recent_visit_badge;
      AppCompatImageView recentVisitBadge = ViewBindings.findChildViewById(rootView, id);
      if (recentVisitBadge == null) {
        break missingId;
      }

      id = R.id.second_horizontal_divider;
      View secondHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.second_vertical_divider;
      View secondVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondVerticalDivider == null) {
        break missingId;
      }

      // The recent-visit group checks image, then title, then container, so a layout missing both
      // title and container reports the title.
      id = R.id.shortcut_recent_res;
      AppCompatImageView shortcutRecentRes = ViewBindings.findChildViewById(rootView, id);
      if (shortcutRecentRes == null) {
        break missingId;
      }

      id = R.id.shortcut_recent_title;
      AppCompatTextView shortcutRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortcutRecentTitle == null) {
        break missingId;
      }

      id = R.id.shortcut_recent_visit_container;
      ConstraintLayout shortcutRecentVisitContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortcutRecentVisitContainer == null) {
        break missingId;
      }

      // See-more views are checked container first, unlike the recent-visit group, which checks
      // its container last.
      id = R.id.shortcut_see_more_container;
      ConstraintLayout shortcutSeeMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSeeMoreContainer == null) {
        break missingId;
      }

      id = R.id.shortcut_see_more_res;
      AppCompatImageView shortcutSeeMoreRes = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSeeMoreRes == null) {
        break missingId;
      }

      id = R.id.shortcut_see_more_title;
      AppCompatTextView shortcutSeeMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortcutSeeMoreTitle == null) {
        break missingId;
      }

      // Last of the 28 lookups; only after it succeeds is the binding built.
      id = R.id.third_vertical_divider;
      View thirdVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdVerticalDivider == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in container, so the root
      // field and container refer to one view.
      return new ViewShortcutSectionBinding((MaterialCardView) rootView, container,
          dynamicShortcut1Container, dynamicShortcut1RecentBadge, dynamicShortcut1Res,
          dynamicShortcut1Title, firstHorizontalDivider, firstVerticalDivider,
          fixedShortcut1Container, fixedShortcut1RecentBadge, fixedShortcut1Res,
          fixedShortcut1Title, fixedShortcut2Container, fixedShortcut2RecentBadge,
          fixedShortcut2Res, fixedShortcut2Title, fixedShortcut3Container,
          fixedShortcut3RecentBadge, fixedShortcut3Res, fixedShortcut3Title, recentVisitBadge,
          secondHorizontalDivider, secondVerticalDivider, shortcutRecentRes, shortcutRecentTitle,
          shortcutRecentVisitContainer, shortcutSeeMoreContainer, shortcutSeeMoreRes,
          shortcutSeeMoreTitle, thirdVerticalDivider);
    }
    // getResourceName converts the numeric id into its resource name, so the message names the
    // view rather than a number; a missing third_vertical_divider, for instance, yields a message
    // ending in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
