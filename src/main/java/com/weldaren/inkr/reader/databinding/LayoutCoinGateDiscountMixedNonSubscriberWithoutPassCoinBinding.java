/*
 * Gives typed access to the views of the coin-gate discount card shown to a non-subscriber without
 * a pass, coin variant. Both inflate overloads end in bind, which looks up nine required children
 * by id in the order they are listed. The first absent child ends the search, and its resource
 * name goes into a NullPointerException. Otherwise the found views and the root go to the private
 * constructor. The root CardView doubles as chapterSummaryCard, so getRoot and that field return
 * the same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutCoinGateDiscountMixedNonSubscriberWithoutPassCoinBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to CardView, so any other root type throws
   * ClassCastException once the first two lookups have succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnNonSubCoinGetINKRExtra;

  @NonNull
  public final FrameLayout btnWrapper;

  /**
   * Same object as rootView. It comes from casting the root rather than from an id lookup, since
   * findChildViewById only searches below the view it is given.
   */
  @NonNull
  public final CardView chapterSummaryCard;

  /**
   * Unlike chapterSummaryCard, this CardView is a descendant found by its own id. A missing one
   * fails with the missing-view error, not a cast error.
   */
  @NonNull
  public final CardView discountCard;

  @NonNull
  public final AppCompatTextView nonSubCoinChapterSummaryCardMessage;

  @NonNull
  public final AppCompatTextView nonSubCoinDiscount;

  @NonNull
  public final AppCompatImageTextView nonSubCoinSaved;

  @NonNull
  public final AppCompatTextView nonSubCoinTotalCoin;

  @NonNull
  public final AppCompatTextView saveWithInkrExtra;

  @NonNull
  public final AppCompatTextView savingFor;

  private LayoutCoinGateDiscountMixedNonSubscriberWithoutPassCoinBinding(
      @NonNull CardView rootView, @NonNull MaterialButton btnNonSubCoinGetINKRExtra,
      @NonNull FrameLayout btnWrapper, @NonNull CardView chapterSummaryCard,
      @NonNull CardView discountCard,
      @NonNull AppCompatTextView nonSubCoinChapterSummaryCardMessage,
      @NonNull AppCompatTextView nonSubCoinDiscount,
      @NonNull AppCompatImageTextView nonSubCoinSaved,
      @NonNull AppCompatTextView nonSubCoinTotalCoin,
      @NonNull AppCompatTextView saveWithInkrExtra, @NonNull AppCompatTextView savingFor) {
    this.rootView = rootView;
    this.btnNonSubCoinGetINKRExtra = btnNonSubCoinGetINKRExtra;
    this.btnWrapper = btnWrapper;
    this.chapterSummaryCard = chapterSummaryCard;
    this.discountCard = discountCard;
    this.nonSubCoinChapterSummaryCardMessage = nonSubCoinChapterSummaryCardMessage;
    this.nonSubCoinDiscount = nonSubCoinDiscount;
    this.nonSubCoinSaved = nonSubCoinSaved;
    this.nonSubCoinTotalCoin = nonSubCoinTotalCoin;
    this.saveWithInkrExtra = saveWithInkrExtra;
    this.savingFor = savingFor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinGateDiscountMixedNonSubscriberWithoutPassCoinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinGateDiscountMixedNonSubscriberWithoutPassCoinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment kept false here. The addView
    // below does the attaching, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.layout_coin_gate_discount_mixed_non_subscriber_without_pass_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinGateDiscountMixedNonSubscriberWithoutPassCoinBinding bind(
      @NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Every lookup assigns id before searching. A break therefore leaves id equal to the first
    // missing view, and nothing after it is checked.
    missingId: {
      id = R.id.btnNonSubCoinGetINKRExtra;
      MaterialButton btnNonSubCoinGetINKRExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnNonSubCoinGetINKRExtra == null) {
        break missingId;
      }

      id = R.id.btnWrapper;
      FrameLayout btnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (btnWrapper == null) {
        break missingId;
      }

      // The root is taken as the chapter summary card without a lookup. It has no missing-view
      // case, but a non-CardView root throws here.
      CardView chapterSummaryCard = (CardView) rootView;

      // discountCard is looked up after the root cast, so a wrong root type is reported before a
      // missing discountCard.
      id = R.id.discountCard;
      CardView discountCard = ViewBindings.findChildViewById(rootView, id);
      if (discountCard == null) {
        break missingId;
      }

      id = R.id.nonSubCoinChapterSummaryCardMessage;
      AppCompatTextView nonSubCoinChapterSummaryCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (nonSubCoinChapterSummaryCardMessage == null) {
        break missingId;
      }

      id = R.id.nonSubCoinDiscount;
      AppCompatTextView nonSubCoinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (nonSubCoinDiscount == null) {
        break missingId;
      }

      id = R.id.nonSubCoinSaved;
      AppCompatImageTextView nonSubCoinSaved = ViewBindings.findChildViewById(rootView, id);
      if (nonSubCoinSaved == null) {
        break missingId;
      }

      id = R.id.nonSubCoinTotalCoin;
      AppCompatTextView nonSubCoinTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (nonSubCoinTotalCoin == null) {
        break missingId;
      }

      id = R.id.saveWithInkrExtra;
      AppCompatTextView saveWithInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (saveWithInkrExtra == null) {
        break missingId;
      }

      id = R.id.savingFor;
      AppCompatTextView savingFor = ViewBindings.findChildViewById(rootView, id);
      if (savingFor == null) {
        break missingId;
      }

      return new LayoutCoinGateDiscountMixedNonSubscriberWithoutPassCoinBinding((CardView) rootView,
          btnNonSubCoinGetINKRExtra, btnWrapper, chapterSummaryCard, discountCard,
          nonSubCoinChapterSummaryCardMessage, nonSubCoinDiscount, nonSubCoinSaved,
          nonSubCoinTotalCoin, saveWithInkrExtra, savingFor);
    }
    // getResourceName turns the int id into package:type/name. For example, if savingFor is
    // absent, the message ends in com.weldaren.inkr.reader:id/savingFor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
