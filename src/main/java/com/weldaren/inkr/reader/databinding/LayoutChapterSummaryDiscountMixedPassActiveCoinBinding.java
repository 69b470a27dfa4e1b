/*
 * Gives typed, ready references to the children of one inflated layout, so callers never look up
 * these views by id themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds fifteen required children by id in a fixed order and, only when every one is
 * present, passes them with the root to the private constructor. The resulting object keeps final
 * references to that one tree and never searches it again. A missing child makes bind throw a
 * NullPointerException that names the absent id.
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
 * Instances come only from bind, so every instance has passed the full lookup of all fifteen
 * views.
 */
public final class LayoutChapterSummaryDiscountMixedPassActiveCoinBinding implements ViewBinding {
  /**
   * Root of the layout, reached through getRoot; typed ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CardView chapterSummaryCard;

  /**
   * Typed as the app's AppCompatImageTextView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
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
  public final AppCompatTextView coin;

  @NonNull
  public final AppCompatTextView coinDiscount;

  @NonNull
  public final AppCompatImageTextView coinSaved;

  @NonNull
  public final ConstraintLayout discountCard;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final AppCompatTextView discountText;

  /**
   * Plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatTextView savingFor;

  /**
   * Private, so every argument comes from bind, where each one has already been checked for null.
   */
  private LayoutChapterSummaryDiscountMixedPassActiveCoinBinding(
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout btnWrapper,
      @NonNull CardView chapterSummaryCard,
      @NonNull AppCompatImageTextView chapterSummaryCardMessage,
      @NonNull AppCompatImageView chapterSummaryCardMessageIcon,
      @NonNull AppCompatImageView chapterSummaryIcon, @NonNull AppCompatTextView chapterSummaryText,
      @NonNull AppCompatTextView coin, @NonNull AppCompatTextView coinDiscount,
      @NonNull AppCompatImageTextView coinSaved, @NonNull ConstraintLayout discountCard,
      @NonNull AppCompatImageView discountIcon, @NonNull AppCompatTextView discountText,
      @NonNull View divider, @NonNull MaterialButton getInkrExtraBtn,
      @NonNull AppCompatTextView savingFor) {
    this.rootView = rootView;
    this.btnWrapper = btnWrapper;
    this.chapterSummaryCard = chapterSummaryCard;
    this.chapterSummaryCardMessage = chapterSummaryCardMessage;
    this.chapterSummaryCardMessageIcon = chapterSummaryCardMessageIcon;
    this.chapterSummaryIcon = chapterSummaryIcon;
    this.chapterSummaryText = chapterSummaryText;
    this.coin = coin;
    this.coinDiscount = coinDiscount;
    this.coinSaved = coinSaved;
    this.discountCard = discountCard;
    this.discountIcon = discountIcon;
    this.discountText = discountText;
    this.divider = divider;
    this.getInkrExtraBtn = getInkrExtraBtn;
    this.savingFor = savingFor;
  }

  /**
   * Returns the same root that bind received; nothing is inflated again on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root are not resolved against any
   * container, and the root stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutChapterSummaryDiscountMixedPassActiveCoinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for that container;
   * attach is always false there, and this method adds the root itself when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutChapterSummaryDiscountMixedPassActiveCoinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chapter_summary_discount_mixed_pass_active_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids below rootView, not only one this class inflated;
   * rootView itself must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutChapterSummaryDiscountMixedPassActiveCoinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup searches the descendants of rootView, and the checks run in this fixed order, so
    // the order decides which id is reported. For example, if both coin and savingFor are absent,
    // the block exits at coin, and the message names coin only.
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
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.getInkrExtraBtn;
      MaterialButton getInkrExtraBtn = ViewBindings.findChildViewById(rootView, id);
      if (getInkrExtraBtn == null) {
        break missingId;
      }

      id = R.id.savingFor;
      AppCompatTextView savingFor = ViewBindings.findChildViewById(rootView, id);
      if (savingFor == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new LayoutChapterSummaryDiscountMixedPassActiveCoinBinding((ConstraintLayout) rootView,
          btnWrapper, chapterSummaryCard, chapterSummaryCardMessage, chapterSummaryCardMessageIcon,
          chapterSummaryIcon, chapterSummaryText, coin, coinDiscount, coinSaved, discountCard,
          discountIcon, discountText, divider, getInkrExtraBtn, savingFor);
    }
    // Each step writes id before it searches, so id still holds the lookup that failed;
    // getResourceName expands it to the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; bind either returns a full binding or throws,
    // and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
