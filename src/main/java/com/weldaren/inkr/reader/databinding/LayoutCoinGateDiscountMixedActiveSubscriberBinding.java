/*
 * Gives typed access to the views of the coin-gate discount card shown to an active subscriber.
 * Both inflate overloads end in bind. bind looks up six required children by id in a fixed order,
 * stops at the first absent one and throws naming it. If all six are found, it builds the binding
 * through the private constructor. The root CardView is kept twice, as rootView for getRoot and as
 * chapterSummaryCard, and both refer to the same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutCoinGateDiscountMixedActiveSubscriberBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to CardView, so a root of
   * any other type fails at that cast with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView activeSaveWithInkrExtra;

  @NonNull
  public final AppCompatTextView activeSubCoinDiscount;

  @NonNull
  public final AppCompatImageTextView activeSubCoinSaved;

  /**
   * Holds the same object as rootView. bind assigns the cast root instead of searching for it,
   * because findChildViewById skips the view it is called on.
   */
  @NonNull
  public final CardView chapterSummaryCard;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final LinearLayout unlockAllGroup;

  @NonNull
  public final AppCompatTextView unlockAllWith;

  private LayoutCoinGateDiscountMixedActiveSubscriberBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView activeSaveWithInkrExtra,
      @NonNull AppCompatTextView activeSubCoinDiscount,
      @NonNull AppCompatImageTextView activeSubCoinSaved, @NonNull CardView chapterSummaryCard,
      @NonNull AppCompatTextView discountText, @NonNull LinearLayout unlockAllGroup,
      @NonNull AppCompatTextView unlockAllWith) {
    this.rootView = rootView;
    this.activeSaveWithInkrExtra = activeSaveWithInkrExtra;
    this.activeSubCoinDiscount = activeSubCoinDiscount;
    this.activeSubCoinSaved = activeSubCoinSaved;
    this.chapterSummaryCard = chapterSummaryCard;
    this.discountText = discountText;
    this.unlockAllGroup = unlockAllGroup;
    this.unlockAllWith = unlockAllWith;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinGateDiscountMixedActiveSubscriberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinGateDiscountMixedActiveSubscriberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can build layout params. Attaching is done
    // separately below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_coin_gate_discount_mixed_active_subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinGateDiscountMixedActiveSubscriberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // Views later in the order are never checked.
    missingId: {
      id = R.id.activeSaveWithInkrExtra;
      AppCompatTextView activeSaveWithInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (activeSaveWithInkrExtra == null) {
        break missingId;
      }

      id = R.id.activeSubCoinDiscount;
      AppCompatTextView activeSubCoinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (activeSubCoinDiscount == null) {
        break missingId;
      }

      id = R.id.activeSubCoinSaved;
      AppCompatImageTextView activeSubCoinSaved = ViewBindings.findChildViewById(rootView, id);
      if (activeSubCoinSaved == null) {
        break missingId;
      }

      // The chapter summary card is the root itself. There is no lookup and so no missing-view
      // case here, but a root that is not a CardView throws here instead.
      CardView chapterSummaryCard = (CardView) rootView;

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

      return new LayoutCoinGateDiscountMixedActiveSubscriberBinding((CardView) rootView,
          activeSaveWithInkrExtra, activeSubCoinDiscount, activeSubCoinSaved, chapterSummaryCard,
          discountText, unlockAllGroup, unlockAllWith);
    }
    // getResourceName gives the package:type/name form. For example, a missing activeSubCoinSaved
    // produces a message ending in com.weldaren.inkr.reader:id/activeSubCoinSaved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
