/*
 * Gives typed access to the views of the coin-gate card shown to a non-subscriber without a pass,
 * INKR Extra variant. Both inflate overloads end in bind, which checks five required children by
 * id in a fixed order. bind throws for the first one not found, or else passes them with the root
 * to the private constructor. The root CardView is stored both as rootView for getRoot and as
 * chapterSummaryCard, so the two fields refer to the same object.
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

public final class LayoutCoinGateDiscountMixedNonSubscriberWithoutPassInkrExtraBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to CardView, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnNonSubINKRExtraGetINKRExtra;

  @NonNull
  public final FrameLayout btnWrapper;

  /**
   * The same object as rootView, taken by casting the root, because findChildViewById searches
   * only the root's descendants and would never return the root.
   */
  @NonNull
  public final CardView chapterSummaryCard;

  @NonNull
  public final AppCompatTextView nonSubINKRExtraChapterSummaryCardMessage;

  @NonNull
  public final AppCompatImageTextView nonSubINKRExtraSaved;

  @NonNull
  public final AppCompatTextView nonSubSaveWithInkrExtra;

  private LayoutCoinGateDiscountMixedNonSubscriberWithoutPassInkrExtraBinding(
      @NonNull CardView rootView, @NonNull MaterialButton btnNonSubINKRExtraGetINKRExtra,
      @NonNull FrameLayout btnWrapper, @NonNull CardView chapterSummaryCard,
      @NonNull AppCompatTextView nonSubINKRExtraChapterSummaryCardMessage,
      @NonNull AppCompatImageTextView nonSubINKRExtraSaved,
      @NonNull AppCompatTextView nonSubSaveWithInkrExtra) {
    this.rootView = rootView;
    this.btnNonSubINKRExtraGetINKRExtra = btnNonSubINKRExtraGetINKRExtra;
    this.btnWrapper = btnWrapper;
    this.chapterSummaryCard = chapterSummaryCard;
    this.nonSubINKRExtraChapterSummaryCardMessage = nonSubINKRExtraChapterSummaryCardMessage;
    this.nonSubINKRExtraSaved = nonSubINKRExtraSaved;
    this.nonSubSaveWithInkrExtra = nonSubSaveWithInkrExtra;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinGateDiscountMixedNonSubscriberWithoutPassInkrExtraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinGateDiscountMixedNonSubscriberWithoutPassInkrExtraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, while attachment happens through the addView
    // below. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_coin_gate_discount_mixed_non_subscriber_without_pass_inkr_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinGateDiscountMixedNonSubscriberWithoutPassInkrExtraBinding bind(
      @NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id tracks the lookup in progress, so when a break leaves the block it still names the
    // missing view. Later views in the order are not checked.
    missingId: {
      id = R.id.btnNonSubINKRExtraGetINKRExtra;
      MaterialButton btnNonSubINKRExtraGetINKRExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnNonSubINKRExtraGetINKRExtra == null) {
        break missingId;
      }

      id = R.id.btnWrapper;
      FrameLayout btnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (btnWrapper == null) {
        break missingId;
      }

      // The root serves as the chapter summary card with no lookup. It cannot be reported missing,
      // but a non-CardView root throws at this cast.
      CardView chapterSummaryCard = (CardView) rootView;

      id = R.id.nonSubINKRExtraChapterSummaryCardMessage;
      AppCompatTextView nonSubINKRExtraChapterSummaryCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (nonSubINKRExtraChapterSummaryCardMessage == null) {
        break missingId;
      }

      id = R.id.nonSubINKRExtraSaved;
      AppCompatImageTextView nonSubINKRExtraSaved = ViewBindings.findChildViewById(rootView, id);
      if (nonSubINKRExtraSaved == null) {
        break missingId;
      }

      id = R.id.nonSubSaveWithInkrExtra;
      AppCompatTextView nonSubSaveWithInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (nonSubSaveWithInkrExtra == null) {
        break missingId;
      }

      return new LayoutCoinGateDiscountMixedNonSubscriberWithoutPassInkrExtraBinding((CardView) rootView,
          btnNonSubINKRExtraGetINKRExtra, btnWrapper, chapterSummaryCard,
          nonSubINKRExtraChapterSummaryCardMessage, nonSubINKRExtraSaved, nonSubSaveWithInkrExtra);
    }
    // getResourceName yields package:type/name. For example, a missing nonSubINKRExtraSaved gives
    // a message ending in com.weldaren.inkr.reader:id/nonSubINKRExtraSaved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
