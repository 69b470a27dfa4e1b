/*
 * Binds the layout_item_inkr_to_pass layout: a ConstraintLayout root holding a plain View
 * botDivider, a CardView and three text views. Both inflate overloads feed into bind, which finds
 * the five children by ID in field order and only then calls the private constructor, so every
 * binding it returns has all five set. A missing child stops the lookups at that point and raises
 * a NullPointerException carrying its resource name.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemInkrToPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View botDivider;

  @NonNull
  public final CardView cardAmount;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvInkAmount;

  @NonNull
  public final AppCompatTextView tvOffer;

  private LayoutItemInkrToPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull View botDivider, @NonNull CardView cardAmount, @NonNull AppCompatTextView tvExpire,
      @NonNull AppCompatTextView tvInkAmount, @NonNull AppCompatTextView tvOffer) {
    this.rootView = rootView;
    this.botDivider = botDivider;
    this.cardAmount = cardAmount;
    this.tvExpire = tvExpire;
    this.tvInkAmount = tvInkAmount;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInkrToPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInkrToPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand, so a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_inkr_to_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInkrToPassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. If cardAmount and tvOffer are both absent, the break after
    // cardAmount skips the rest, so only cardAmount is named in the message.
    missingId: {
      id = R.id.botDivider;
      View botDivider = ViewBindings.findChildViewById(rootView, id);
      if (botDivider == null) {
        break missingId;
      }

      id = R.id.cardAmount;
      CardView cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvInkAmount;
      AppCompatTextView tvInkAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInkAmount == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      AppCompatTextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new LayoutItemInkrToPassBinding((ConstraintLayout) rootView, botDivider, cardAmount,
          tvExpire, tvInkAmount, tvOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
