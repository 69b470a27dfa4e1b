/*
 * Gives typed access to a layout of six children under a ConstraintLayout root: two
 * AppCompatImageViews and four AppCompatTextViews. Either inflate overload, or a direct call with
 * an existing view, reaches bind, which resolves every id in turn and returns a binding only when
 * all six exist; otherwise it throws a NullPointerException carrying the first missing id's
 * resource name.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutSaleOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView onSaleCoinIcon;

  @NonNull
  public final AppCompatTextView onSaleOfferEnd;

  @NonNull
  public final AppCompatImageView onSaleStartIcon;

  @NonNull
  public final AppCompatTextView onSaleTitle;

  @NonNull
  public final AppCompatTextView originPrice;

  @NonNull
  public final AppCompatTextView salePrice;

  private LayoutSaleOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView onSaleCoinIcon, @NonNull AppCompatTextView onSaleOfferEnd,
      @NonNull AppCompatImageView onSaleStartIcon, @NonNull AppCompatTextView onSaleTitle,
      @NonNull AppCompatTextView originPrice, @NonNull AppCompatTextView salePrice) {
    this.rootView = rootView;
    this.onSaleCoinIcon = onSaleCoinIcon;
    this.onSaleOfferEnd = onSaleOfferEnd;
    this.onSaleStartIcon = onSaleStartIcon;
    this.onSaleTitle = onSaleTitle;
    this.originPrice = originPrice;
    this.salePrice = salePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide the root's layout params without adding it;
    // the addView below does that only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_sale_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleOnBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error thrown below.
    int id;
    missingId: {
      // Each step writes id before its lookup, so on a break id holds the id that failed and the
      // lookups after it never run.
      id = R.id.onSaleCoinIcon;
      AppCompatImageView onSaleCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (onSaleCoinIcon == null) {
        break missingId;
      }

      id = R.id.onSaleOfferEnd;
      AppCompatTextView onSaleOfferEnd = ViewBindings.findChildViewById(rootView, id);
      if (onSaleOfferEnd == null) {
        break missingId;
      }

      id = R.id.onSaleStartIcon;
      AppCompatImageView onSaleStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (onSaleStartIcon == null) {
        break missingId;
      }

      id = R.id.onSaleTitle;
      AppCompatTextView onSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (onSaleTitle == null) {
        break missingId;
      }

      // If originPrice and salePrice were both absent, the checks stop here and the message names
      // only originPrice.
      id = R.id.originPrice;
      AppCompatTextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.salePrice;
      AppCompatTextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here even when all six children exist.
      return new LayoutSaleOnBinding((ConstraintLayout) rootView, onSaleCoinIcon, onSaleOfferEnd,
          onSaleStartIcon, onSaleTitle, originPrice, salePrice);
    }
    // getResourceName gives the full package-qualified name of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
