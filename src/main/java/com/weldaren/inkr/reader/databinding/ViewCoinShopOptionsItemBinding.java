/*
 * Binds the coin shop option row, whose root is a ConstraintLayout, to five typed child fields.
 * inflate creates a standalone root, attaches it to the parent only when asked, and then passes it
 * to bind. bind resolves btnMoney, imgIcon, tvCoin, tvMsg and vwDivider in that order and reports
 * the first missing id by resource name in a NullPointerException. The root is cast to
 * ConstraintLayout only after all five have been found.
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

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class ViewCoinShopOptionsItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so callers of getRoot get that type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OverlayButton btnMoney;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * Declared as plain View, so any view class under vwDivider passes the implicit cast in bind.
   */
  @NonNull
  public final View vwDivider;

  private ViewCoinShopOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverlayButton btnMoney, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvMsg,
      @NonNull View vwDivider) {
    this.rootView = rootView;
    this.btnMoney = btnMoney;
    this.imgIcon = imgIcon;
    this.tvCoin = tvCoin;
    this.tvMsg = tvMsg;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinShopOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinShopOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies the parent's layout params without
    // attaching. addView below does the attaching on request, so the returned root stays the
    // inflated layout.
    View root = inflater.inflate(R.layout.view_coin_shop_options_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinShopOptionsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that failed.
    missingId: {
      id = R.id.btnMoney;
      OverlayButton btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // Because the root is cast only here, a root of another type fails with ClassCastException
      // after all five ids were found, not with the missing-id error.
      return new ViewCoinShopOptionsItemBinding((ConstraintLayout) rootView, btnMoney, imgIcon,
          tvCoin, tvMsg, vwDivider);
    }
    // Example: if tvMsg is absent, the search stops after tvCoin is found, id is R.id.tvMsg, and
    // vwDivider is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
