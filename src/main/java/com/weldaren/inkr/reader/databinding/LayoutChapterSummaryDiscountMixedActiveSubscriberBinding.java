/*
 * Binds the twelve required views of a chapter summary layout that adds a card message, a message
 * icon and a divider to the discount, coin and unlock-all views. Inflate builds the tree,
 * optionally attaches it, and hands the root to bind. bind resolves the ids one at a time in the
 * same order as the fields, and builds the instance only once all twelve are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id it could not find. The
 * resulting object only holds final references and adds no behaviour beyond getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutChapterSummaryDiscountMixedActiveSubscriberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView chapterSummaryCard;

  /**
   * Typed as AppCompatImageTextView here, so the layout must use that class for this id; a plain
   * text view with the same id would fail the assignment in bind.
   */
  @NonNull
  public final AppCompatImageTextView chapterSummaryCardMessage;

  @NonNull
  public final AppCompatImageView chapterSummaryCardMessageIcon;

  @NonNull
  public final AppCompatImageView chapterSummaryIcon;

  @NonNull
  public final AppCompatTextView chapterSummaryText;

  @NonNull
  public final AppCompatTextView coinDiscount;

  @NonNull
  public final AppCompatImageTextView coinSaved;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final AppCompatTextView discountText;

  /**
   * Declared as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout unlockAllGroup;

  @NonNull
  public final AppCompatTextView unlockAllWith;

  /**
   * Arguments arrive in the same order as the lookups in bind; all of them have already been
   * null-checked there.
   */
  private LayoutChapterSummaryDiscountMixedActiveSubscriberBinding(
      @NonNull ConstraintLayout rootView, @NonNull CardView chapterSummaryCard,
      @NonNull AppCompatImageTextView chapterSummaryCardMessage,
      @NonNull AppCompatImageView chapterSummaryCardMessageIcon,
      @NonNull AppCompatImageView chapterSummaryIcon, @NonNull AppCompatTextView chapterSummaryText,
      @NonNull AppCompatTextView coinDiscount, @NonNull AppCompatImageTextView coinSaved,
      @NonNull AppCompatImageView discountIcon, @NonNull AppCompatTextView discountText,
      @NonNull View divider, @NonNull LinearLayout unlockAllGroup,
      @NonNull AppCompatTextView unlockAllWith) {
    this.rootView = rootView;
    this.chapterSummaryCard = chapterSummaryCard;
    this.chapterSummaryCardMessage = chapterSummaryCardMessage;
    this.chapterSummaryCardMessageIcon = chapterSummaryCardMessageIcon;
    this.chapterSummaryIcon = chapterSummaryIcon;
    this.chapterSummaryText = chapterSummaryText;
    this.coinDiscount = coinDiscount;
    this.coinSaved = coinSaved;
    this.discountIcon = discountIcon;
    this.discountText = discountText;
    this.divider = divider;
    this.unlockAllGroup = unlockAllGroup;
    this.unlockAllWith = unlockAllWith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterSummaryDiscountMixedActiveSubscriberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterSummaryDiscountMixedActiveSubscriberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout params come from parent, while the addView
    // below does the attaching. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chapter_summary_discount_mixed_active_subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a failure leaves the inflated root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChapterSummaryDiscountMixedActiveSubscriberBinding bind(
      @NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.chapterSummaryCard;
      // The lookup searches under rootView by id. A match of the wrong class throws a
      // ClassCastException at this assignment, bypassing the missing-id report.
      CardView chapterSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCard == null) {
        break missingId;
      }

      id = R.id.chapterSummaryCardMessage;
      AppCompatImageTextView chapterSummaryCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCardMessage == null) {
        break missingId;
      }

      id = R.id.chapterSummaryCardMessageIcon;
      AppCompatImageView chapterSummaryCardMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCardMessageIcon == null) {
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

      id = R.id.coinDiscount;
      AppCompatTextView coinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (coinDiscount == null) {
        break missingId;
      }

      id = R.id.coinSaved;
      AppCompatImageTextView coinSaved = ViewBindings.findChildViewById(rootView, id);
      if (coinSaved == null) {
        break missingId;
      }

      id = R.id.discountIcon;
      AppCompatImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.discountText;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.divider;
      // Trace: if only the divider is absent, nine lookups succeed, id is left at R.id.divider,
      // and the last two lookups are skipped.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.unlockAllGroup;
      LinearLayout unlockAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (unlockAllGroup == null) {
        break missingId;
      }

      id = R.id.unlockAllWith;
      AppCompatTextView unlockAllWith = ViewBindings.findChildViewById(rootView, id);
      if (unlockAllWith == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; otherwise a ClassCastException is thrown
      // after all twelve lookups have passed.
      return new LayoutChapterSummaryDiscountMixedActiveSubscriberBinding((ConstraintLayout) rootView,
          chapterSummaryCard, chapterSummaryCardMessage, chapterSummaryCardMessageIcon,
          chapterSummaryIcon, chapterSummaryText, coinDiscount, coinSaved, discountIcon,
          discountText, divider, unlockAllGroup, unlockAllWith);
    }
    // Only the first missing id in field order is named, for example
    // "com.weldaren.inkr.reader:id/divider". Fixing it may expose the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
