/*
 * Binds the coin shop subscriber row, whose root is a LinearLayout, to eight typed child fields.
 * inflate creates a standalone root, attaches it to the parent only when asked, and then passes it
 * to bind. bind looks the eight ids up one after another, from btnMoney to vwDivider, and throws a
 * NullPointerException naming the first id that has no view. Only after every lookup succeeds is
 * the root cast to LinearLayout and the binding built, so a returned instance always holds all
 * eight views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class ViewCoinShopSubscriberItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OverlayButton btnMoney;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * A nested LinearLayout found by id inside the root. It is a separate view from rootView even
   * though both share this type.
   */
  @NonNull
  public final LinearLayout lnlAction;

  @NonNull
  public final LinearLayout lnlInfo;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Declared as plain View, so any view class under vwDivider passes the implicit cast in bind.
   */
  @NonNull
  public final View vwDivider;

  private ViewCoinShopSubscriberItemBinding(@NonNull LinearLayout rootView,
      @NonNull OverlayButton btnMoney, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayout lnlAction, @NonNull LinearLayout lnlInfo,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvSave, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.btnMoney = btnMoney;
    this.imgIcon = imgIcon;
    this.lnlAction = lnlAction;
    this.lnlInfo = lnlInfo;
    this.tvCoin = tvCoin;
    this.tvMonth = tvMonth;
    this.tvSave = tvSave;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinShopSubscriberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinShopSubscriberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only provides layout params, and the returned
    // root is the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.view_coin_shop_subscriber_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinShopSubscriberItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, so a single throw
    // below covers all eight views.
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

      id = R.id.lnlAction;
      LinearLayout lnlAction = ViewBindings.findChildViewById(rootView, id);
      if (lnlAction == null) {
        break missingId;
      }

      id = R.id.lnlInfo;
      LinearLayout lnlInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnlInfo == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root of another type fails with
      // ClassCastException, not with the missing-id error.
      return new ViewCoinShopSubscriberItemBinding((LinearLayout) rootView, btnMoney, imgIcon,
          lnlAction, lnlInfo, tvCoin, tvMonth, tvSave, vwDivider);
    }
    // Example: if tvMonth is absent, the search stops after tvCoin is found, id is R.id.tvMonth,
    // and the message names that resource. tvSave and vwDivider are never checked, so one run
    // reports at most one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
