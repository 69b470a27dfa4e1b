/*
 * Binds eight required views of a chapter summary layout, a smaller set than its coin counterpart:
 * there is no coin, coinDiscount, discountCard or savingFor. Inflate creates the tree, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up the ids in field order and
 * builds the instance only when all eight are present. The first missing one stops binding with a
 * NullPointerException naming its resource. The instance keeps only final references to the root
 * and its children.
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

public final class LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it holds the view that bind cast to ConstraintLayout, which is the
   * layout's top-level element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CardView chapterSummaryCard;

  @NonNull
  public final AppCompatTextView chapterSummaryCardMessage;

  @NonNull
  public final AppCompatImageView chapterSummaryIcon;

  @NonNull
  public final AppCompatTextView chapterSummaryText;

  @NonNull
  public final AppCompatImageTextView coinSaved;

  /**
   * The layout must declare this id as a MaterialButton, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatTextView saveWithInkrExtra;

  /**
   * Private, so the only way in is through bind, which has already rejected null for each of the
   * eight child arguments.
   */
  private LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraBinding(
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout btnWrapper,
      @NonNull CardView chapterSummaryCard, @NonNull AppCompatTextView chapterSummaryCardMessage,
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

  @NonNull
  public static LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller is responsible for
    // adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent to build layout params; the addView below
    // attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chapter_summary_discount_mixed_non_subscriber_without_pass_inkr_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind comes after any attach, so the root may already sit in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraBinding bind(
      @NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnWrapper;
      // A matching id on a view that is not a FrameLayout throws a ClassCastException at this
      // assignment rather than producing the missing-id message.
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
      // Trace: with only saveWithInkrExtra missing, the seven earlier lookups pass, id ends at
      // R.id.saveWithInkrExtra, and the error names that id.
      AppCompatTextView saveWithInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (saveWithInkrExtra == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root throws a ClassCastException here after
      // all eight children have been found.
      return new LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassInkrExtraBinding((ConstraintLayout) rootView,
          btnWrapper, chapterSummaryCard, chapterSummaryCardMessage, chapterSummaryIcon,
          chapterSummaryText, coinSaved, getInkrExtraBtn, saveWithInkrExtra);
    }
    // Only the first missing view is named, for example "com.weldaren.inkr.reader:id/btnWrapper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
