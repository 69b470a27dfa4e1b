/*
 * Maps a layout with eight required children to typed final fields. The layout holds a summary
 * card, a coin line, a button inside a wrapper, and the texts beside them. inflate creates the
 * tree from its layout resource and hands the root to bind. bind looks up each id in turn and
 * calls the private constructor only when all eight are found; otherwise it throws a
 * NullPointerException that names the first missing id. Here chapterSummaryCardMessage is a plain
 * AppCompatTextView, while the other bindings in this package declare an AppCompatImageTextView
 * under that id, so the view classes in the matching layouts differ.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

/**
 * Only bind creates instances, after confirming that every one of the eight views exists.
 */
public final class LayoutChapterSummaryPayNonSubscriberWithoutPassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CardView chapterSummaryCard;

  /**
   * Declared as AppCompatTextView, not the image-text view used under this id elsewhere, so the
   * layout may hold any AppCompatTextView subclass here.
   */
  @NonNull
  public final AppCompatTextView chapterSummaryCardMessage;

  @NonNull
  public final AppCompatImageView chapterSummaryIcon;

  @NonNull
  public final AppCompatTextView chapterSummaryText;

  /**
   * The view with this id must be an AppCompatImageTextView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageTextView coinSaved;

  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatTextView saveWithInkrExtra;

  /**
   * Private, so no caller can pass a null view; bind supplies only views it has found.
   */
  private LayoutChapterSummaryPayNonSubscriberWithoutPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnWrapper, @NonNull CardView chapterSummaryCard,
      @NonNull AppCompatTextView chapterSummaryCardMessage,
      @NonNull AppCompatImageView chapterSummaryIcon, @NonNull AppCompatTextView chapterSummaryText,
      @NonNull AppCompatImageTextView coinSaved, @NonNull MaterialButton getInkrExtraBtn,
      @NonNull AppCompatTextView saveWithInkrExtra) {
    this.rootView = rootView;
    this.btnWrapper = btnWrapper;
    this.chapterSummaryCard = chapterSummaryCard;
    this.chapterSummaryCardMessage = chapterSummaryCardMessage;
    this.chapterSummaryIcon = chapterSummaryIcon;
    this.chapterSummaryText = chapterSummaryText;
    this.coinSaved = coinSaved;
    this.getInkrExtraBtn = getInkrExtraBtn;
    this.saveWithInkrExtra = saveWithInkrExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root layout attributes are not applied against a container and the root
   * is returned detached.
   */
  @NonNull
  public static LayoutChapterSummaryPayNonSubscriberWithoutPassBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false; the root is added to the parent here only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static LayoutChapterSummaryPayNonSubscriberWithoutPassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chapter_summary_pay_non_subscriber_without_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so a tree built elsewhere with the same ids binds too; rootView
   * must be a ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static LayoutChapterSummaryPayNonSubscriberWithoutPassBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // The order of the checks fixes which id is reported: if coinSaved and saveWithInkrExtra are
    // both missing, the block exits at coinSaved, and only that id is named.
    missingId: {
      id = R.id.btnWrapper;
      FrameLayout btnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (btnWrapper == null) {
        break missingId;
      }

      id = R.id.chapterSummaryCard;
      CardView chapterSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCard == null) {
        break missingId;
      }

      id = R.id.chapterSummaryCardMessage;
      AppCompatTextView chapterSummaryCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCardMessage == null) {
        break missingId;
      }

      id = R.id.chapterSummaryIcon;
      AppCompatImageView chapterSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryIcon == null) {
        break missingId;
      }

      id = R.id.chapterSummaryText;
      AppCompatTextView chapterSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryText == null) {
        break missingId;
      }

      id = R.id.coinSaved;
      AppCompatImageTextView coinSaved = ViewBindings.findChildViewById(rootView, id);
      if (coinSaved == null) {
        break missingId;
      }

      id = R.id.getInkrExtraBtn;
      MaterialButton getInkrExtraBtn = ViewBindings.findChildViewById(rootView, id);
      if (getInkrExtraBtn == null) {
        break missingId;
      }

      id = R.id.saveWithInkrExtra;
      AppCompatTextView saveWithInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (saveWithInkrExtra == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned non-null views.
      return new LayoutChapterSummaryPayNonSubscriberWithoutPassBinding((ConstraintLayout) rootView,
          btnWrapper, chapterSummaryCard, chapterSummaryCardMessage, chapterSummaryIcon,
          chapterSummaryText, coinSaved, getInkrExtraBtn, saveWithInkrExtra);
    }
    // Each step sets id before it searches, so id names the failed lookup, and getResourceName
    // returns it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
