/*
 * Wraps the inflated layout_item_challenge_inline view tree in an object whose final fields point
 * straight at its nine named child views, so callers look each view up once instead of on every
 * use. Both inflate overloads lead into bind, which finds the children by ID and is the only
 * caller of the private constructor. A binding therefore exists only when every required child was
 * found and the root is a ConstraintLayout. Otherwise bind throws before any object is built.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemChallengeInlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, from a lookup in bind, and is non-null for the life
   * of the binding because bind throws rather than construct with a missing view.
   */
  @NonNull
  public final View challengeBackgroundGroup;

  @NonNull
  public final AppCompatImageView challengeBackgroundImage;

  @NonNull
  public final OverlayButton challengeButton;

  @NonNull
  public final View challengeDivider;

  @NonNull
  public final AppCompatImageView challengeForegroundImage;

  @NonNull
  public final AppCompatTextView challengeLearnMore;

  @NonNull
  public final AppCompatTextView challengeLeft;

  @NonNull
  public final LinearLayout challengeList;

  @NonNull
  public final AppCompatTextView challengeTitle;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; it stores the
   * references without checking them again.
   */
  private LayoutItemChallengeInlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View challengeBackgroundGroup, @NonNull AppCompatImageView challengeBackgroundImage,
      @NonNull OverlayButton challengeButton, @NonNull View challengeDivider,
      @NonNull AppCompatImageView challengeForegroundImage,
      @NonNull AppCompatTextView challengeLearnMore, @NonNull AppCompatTextView challengeLeft,
      @NonNull LinearLayout challengeList, @NonNull AppCompatTextView challengeTitle) {
    this.rootView = rootView;
    this.challengeBackgroundGroup = challengeBackgroundGroup;
    this.challengeBackgroundImage = challengeBackgroundImage;
    this.challengeButton = challengeButton;
    this.challengeDivider = challengeDivider;
    this.challengeForegroundImage = challengeForegroundImage;
    this.challengeLearnMore = challengeLearnMore;
    this.challengeLeft = challengeLeft;
    this.challengeList = challengeList;
    this.challengeTitle = challengeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutItemChallengeInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChallengeInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params for that parent type
    // without attaching, and makes inflate return the inflated root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_item_challenge_inline, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChallengeInlineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the ID that failed. Lookups run in field order, so only the
    // first missing view is reported: if challengeButton and challengeTitle were both absent, the
    // message names challengeButton.
    missingId: {
      id = R.id.challengeBackgroundGroup;
      // findChildViewById is generic, so each result is cast to the declared field type; a view of
      // another class under this ID throws ClassCastException instead of breaking out.
      View challengeBackgroundGroup = ViewBindings.findChildViewById(rootView, id);
      if (challengeBackgroundGroup == null) {
        break missingId;
      }

      id = R.id.challengeBackgroundImage;
      AppCompatImageView challengeBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.challengeButton;
      OverlayButton challengeButton = ViewBindings.findChildViewById(rootView, id);
      if (challengeButton == null) {
        break missingId;
      }

      id = R.id.challengeDivider;
      View challengeDivider = ViewBindings.findChildViewById(rootView, id);
      if (challengeDivider == null) {
        break missingId;
      }

      id = R.id.challengeForegroundImage;
      AppCompatImageView challengeForegroundImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeForegroundImage == null) {
        break missingId;
      }

      id = R.id.challengeLearnMore;
      AppCompatTextView challengeLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (challengeLearnMore == null) {
        break missingId;
      }

      id = R.id.challengeLeft;
      AppCompatTextView challengeLeft = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeft == null) {
        break missingId;
      }

      id = R.id.challengeList;
      LinearLayout challengeList = ViewBindings.findChildViewById(rootView, id);
      if (challengeList == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      AppCompatTextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new LayoutItemChallengeInlineBinding((ConstraintLayout) rootView,
          challengeBackgroundGroup, challengeBackgroundImage, challengeButton, challengeDivider,
          challengeForegroundImage, challengeLearnMore, challengeLeft, challengeList,
          challengeTitle);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
