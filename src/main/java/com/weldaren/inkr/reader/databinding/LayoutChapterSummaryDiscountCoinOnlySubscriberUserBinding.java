/*
 * Binds the views of one chapter summary layout to typed fields, so callers can reach them without
 * doing their own lookups. Control runs from inflate to bind and then to the private constructor.
 * Inflation builds the view tree, bind looks up nine required child ids in a fixed order, and the
 * constructor stores them with the root only after all nine are found. A missing view ends binding
 * with a NullPointerException naming that id, so a half-filled instance is never returned.
 * Instances hold only final references and keep no other state.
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

public final class LayoutChapterSummaryDiscountCoinOnlySubscriberUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView chapterSummaryCard;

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

  @NonNull
  public final LinearLayout unlockAllGroup;

  @NonNull
  public final AppCompatTextView unlockAllWith;

  /**
   * Private, so instances come only from bind, which passes in arguments it has already checked.
   */
  private LayoutChapterSummaryDiscountCoinOnlySubscriberUserBinding(
      @NonNull ConstraintLayout rootView, @NonNull CardView chapterSummaryCard,
      @NonNull AppCompatImageView chapterSummaryIcon, @NonNull AppCompatTextView chapterSummaryText,
      @NonNull AppCompatTextView coinDiscount, @NonNull AppCompatImageTextView coinSaved,
      @NonNull AppCompatImageView discountIcon, @NonNull AppCompatTextView discountText,
      @NonNull LinearLayout unlockAllGroup, @NonNull AppCompatTextView unlockAllWith) {
    this.rootView = rootView;
    this.chapterSummaryCard = chapterSummaryCard;
    this.chapterSummaryIcon = chapterSummaryIcon;
    this.chapterSummaryText = chapterSummaryText;
    this.coinDiscount = coinDiscount;
    this.coinSaved = coinSaved;
    this.discountIcon = discountIcon;
    this.discountText = discountText;
    this.unlockAllGroup = unlockAllGroup;
    this.unlockAllWith = unlockAllWith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterSummaryDiscountCoinOnlySubscriberUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterSummaryDiscountCoinOnlySubscriberUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it, while the attaching is done separately below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_chapter_summary_discount_coin_only_subscriber_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view throws while its root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChapterSummaryDiscountCoinOnlySubscriberUserBinding bind(
      @NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.chapterSummaryCard;
      // A view with the right id but a different class fails here with a ClassCastException on
      // assignment, not with the missing-id message below.
      CardView chapterSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCard == null) {
        break missingId;
      }

      // Trace: if chapterSummaryIcon is absent, id holds R.id.chapterSummaryIcon when the break
      // happens, and the seven later lookups never run.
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

      // The root passed to bind must itself be a ConstraintLayout; any other root fails this cast
      // even after every child is found.
      return new LayoutChapterSummaryDiscountCoinOnlySubscriberUserBinding((ConstraintLayout) rootView,
          chapterSummaryCard, chapterSummaryIcon, chapterSummaryText, coinDiscount, coinSaved,
          discountIcon, discountText, unlockAllGroup, unlockAllWith);
    }
    // The full resource name is reported, for example "com.weldaren.inkr.reader:id/coinSaved"
    // when coinSaved is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
