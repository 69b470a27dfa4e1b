/*
 * Inflates the new-reader tips layout: a ConstraintLayout root with a close button, eight images
 * and a toolbar container. bind looks up those ten children in a fixed order. It either returns a
 * holder with all of them or throws for the first one missing, so a returned binding never has a
 * null field. Both inflate overloads end in bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

/**
 * A view binding class for the layout file activity_tips_for_new_reader.xml.
 */
public final class ActivityTipsForNewReaderBinding implements ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final ImageView imgEarnInk;

  @NonNull
  public final ImageView imgExploreTitle;

  @NonNull
  public final ImageView imgHowToAccessCoinChapter;

  @NonNull
  public final ImageView imgHowToPersonalizedRecom;

  @NonNull
  public final ImageView imgLearnMoreAboutInk;

  @NonNull
  public final ImageView imgLetUsKnow;

  @NonNull
  public final ImageView imgReadWithoutAds;

  @NonNull
  public final ImageView imgWelcomeGift;

  /**
   * A nested ConstraintLayout found by id among the root's descendants; it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout vwToolbar;

  /**
   * Private, so instances come only from bind, after every one of the ten lookups has succeeded.
   */
  private ActivityTipsForNewReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnClose, @NonNull ImageView imgEarnInk,
      @NonNull ImageView imgExploreTitle, @NonNull ImageView imgHowToAccessCoinChapter,
      @NonNull ImageView imgHowToPersonalizedRecom, @NonNull ImageView imgLearnMoreAboutInk,
      @NonNull ImageView imgLetUsKnow, @NonNull ImageView imgReadWithoutAds,
      @NonNull ImageView imgWelcomeGift, @NonNull ConstraintLayout vwToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgEarnInk = imgEarnInk;
    this.imgExploreTitle = imgExploreTitle;
    this.imgHowToAccessCoinChapter = imgHowToAccessCoinChapter;
    this.imgHowToPersonalizedRecom = imgHowToPersonalizedRecom;
    this.imgLearnMoreAboutInk = imgLearnMoreAboutInk;
    this.imgLetUsKnow = imgLetUsKnow;
    this.imgReadWithoutAds = imgReadWithoutAds;
    this.imgWelcomeGift = imgWelcomeGift;
    this.vwToolbar = vwToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipsForNewReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsForNewReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, as the view is then added to it.
    View root = inflater.inflate(R.layout.activity_tips_for_new_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsForNewReaderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and stop at the first null; if both imgLetUsKnow and
    // vwToolbar are missing, the error names imgLetUsKnow and vwToolbar is never searched.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the root's descendants and returns its result typed by the
      // assignment target, so a view of another class with this id throws ClassCastException here.
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgEarnInk;
      ImageView imgEarnInk = ViewBindings.findChildViewById(rootView, id);
      if (imgEarnInk == null) {
        break missingId;
      }

      id = R.id.imgExploreTitle;
      ImageView imgExploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgExploreTitle == null) {
        break missingId;
      }

      id = R.id.imgHowToAccessCoinChapter;
      ImageView imgHowToAccessCoinChapter = ViewBindings.findChildViewById(rootView, id);
      if (imgHowToAccessCoinChapter == null) {
        break missingId;
      }

      id = R.id.imgHowToPersonalizedRecom;
      ImageView imgHowToPersonalizedRecom = ViewBindings.findChildViewById(rootView, id);
      if (imgHowToPersonalizedRecom == null) {
        break missingId;
      }

      id = R.id.imgLearnMoreAboutInk;
      ImageView imgLearnMoreAboutInk = ViewBindings.findChildViewById(rootView, id);
      if (imgLearnMoreAboutInk == null) {
        break missingId;
      }

      id = R.id.imgLetUsKnow;
      ImageView imgLetUsKnow = ViewBindings.findChildViewById(rootView, id);
      if (imgLetUsKnow == null) {
        break missingId;
      }

      id = R.id.imgReadWithoutAds;
      ImageView imgReadWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (imgReadWithoutAds == null) {
        break missingId;
      }

      id = R.id.imgWelcomeGift;
      ImageView imgWelcomeGift = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeGift == null) {
        break missingId;
      }

      // Looked up last, so a missing toolbar container is reported only when all nine earlier
      // views were found.
      id = R.id.vwToolbar;
      ConstraintLayout vwToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vwToolbar == null) {
        break missingId;
      }

      // Arguments are matched by position: swapping two ImageView arguments would still compile
      // but bind the wrong images to the fields.
      return new ActivityTipsForNewReaderBinding((ConstraintLayout) rootView, btnClose, imgEarnInk,
          imgExploreTitle, imgHowToAccessCoinChapter, imgHowToPersonalizedRecom,
          imgLearnMoreAboutInk, imgLetUsKnow, imgReadWithoutAds, imgWelcomeGift, vwToolbar);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name such
    // as package:id/imgWelcomeGift for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
