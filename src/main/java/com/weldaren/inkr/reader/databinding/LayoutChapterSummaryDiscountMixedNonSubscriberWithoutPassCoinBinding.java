/*
 * Binds twelve required views of a chapter summary layout whose discount part sits in a nested
 * ConstraintLayout, with coin texts, a savings line and a MaterialButton inside a FrameLayout
 * wrapper. Callers inflate, which optionally attaches the root to a parent and then calls bind.
 * bind resolves each id in field order, and the private constructor receives the views only when
 * every lookup has found one. The first absent id stops the process with a NullPointerException
 * naming it. After construction the fields are final and never reassigned, so one instance stays
 * tied to one inflated tree.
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

public final class LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to this type, so the layout's top-level
   * element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CardView chapterSummaryCard;

  /**
   * Unlike the similarly named field in the mixed active subscriber binding, this one is a plain
   * AppCompatTextView, so each layout must use the matching class for the same id.
   */
  @NonNull
  public final AppCompatTextView chapterSummaryCardMessage;

  @NonNull
  public final AppCompatImageView chapterSummaryIcon;

  @NonNull
  public final AppCompatTextView chapterSummaryText;

  @NonNull
  public final AppCompatTextView coin;

  @NonNull
  public final AppCompatTextView coinDiscount;

  @NonNull
  public final AppCompatImageTextView coinSaved;

  /**
   * A nested ConstraintLayout found by id under the root; it is a different view from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout discountCard;

  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatTextView saveWithInkrExtra;

  @NonNull
  public final AppCompatTextView savingFor;

  /**
   * Reached only from bind, so the twelve child arguments are non-null by the time they are
   * stored.
   */
  private LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinBinding(
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout btnWrapper,
      @NonNull CardView chapterSummaryCard, @NonNull AppCompatTextView chapterSummaryCardMessage,
      @NonNull AppCompatImageView chapterSummaryIcon, @NonNull AppCompatTextView chapterSummaryText,
      @NonNull AppCompatTextView coin, @NonNull AppCompatTextView coinDiscount,
      @NonNull AppCompatImageTextView coinSaved, @NonNull ConstraintLayout discountCard,
      @NonNull MaterialButton getInkrExtraBtn, @NonNull AppCompatTextView saveWithInkrExtra,
      @NonNull AppCompatTextView savingFor) {
    this.rootView = rootView;
    this.btnWrapper = btnWrapper;
    this.chapterSummaryCard = chapterSummaryCard;
    this.chapterSummaryCardMessage = chapterSummaryCardMessage;
    this.chapterSummaryIcon = chapterSummaryIcon;
    this.chapterSummaryText = chapterSummaryText;
    this.coin = coin;
    this.coinDiscount = coinDiscount;
    this.coinSaved = coinSaved;
    this.discountCard = discountCard;
    this.getInkrExtraBtn = getInkrExtraBtn;
    this.saveWithInkrExtra = saveWithInkrExtra;
    this.savingFor = savingFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it carries no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; the real attach is the
    // addView below, and it throws a NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.layout_chapter_summary_discount_mixed_non_subscriber_without_pass_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs last, a failed lookup happens after the root may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinBinding bind(
      @NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnWrapper;
      // If a view with this id exists but is not a FrameLayout, the assignment throws a
      // ClassCastException instead of reaching the missing-id message.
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

      id = R.id.coin;
      AppCompatTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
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

      id = R.id.discountCard;
      ConstraintLayout discountCard = ViewBindings.findChildViewById(rootView, id);
      if (discountCard == null) {
        break missingId;
      }

      id = R.id.getInkrExtraBtn;
      // A view with this id must be a MaterialButton; a plain Button would fail the assignment
      // with a ClassCastException.
      MaterialButton getInkrExtraBtn = ViewBindings.findChildViewById(rootView, id);
      if (getInkrExtraBtn == null) {
        break missingId;
      }

      id = R.id.saveWithInkrExtra;
      AppCompatTextView saveWithInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (saveWithInkrExtra == null) {
        break missingId;
      }

      id = R.id.savingFor;
      // Trace: if only savingFor is missing, eleven lookups succeed and id ends at R.id.savingFor,
      // the last value set before the break.
      AppCompatTextView savingFor = ViewBindings.findChildViewById(rootView, id);
      if (savingFor == null) {
        break missingId;
      }

      // Even with all twelve children found, a root that is not a ConstraintLayout fails this
      // cast.
      return new LayoutChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinBinding((ConstraintLayout) rootView,
          btnWrapper, chapterSummaryCard, chapterSummaryCardMessage, chapterSummaryIcon,
          chapterSummaryText, coin, coinDiscount, coinSaved, discountCard, getInkrExtraBtn,
          saveWithInkrExtra, savingFor);
    }
    // The message names the first id that failed in field order, for example
    // "com.weldaren.inkr.reader:id/savingFor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
