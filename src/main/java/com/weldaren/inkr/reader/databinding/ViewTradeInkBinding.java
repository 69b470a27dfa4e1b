/*
 * Binds the seven child views of a trade layout to final fields: a card, an overlay button, an
 * image, three text views and a divider. inflate merges the layout into the caller's parent, and
 * bind then looks each ID up under that parent in a fixed order. The first ID not found becomes an
 * exception naming its resource, so no partial binding is ever built.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class ViewTradeInkBinding implements ViewBinding {
  /**
   * Holds the searched view. After inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView btnIEId;

  @NonNull
  public final OverlayButton btnTrade;

  @NonNull
  public final ImageView imgConvert;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvInk;

  @NonNull
  public final View vwDivider;

  private ViewTradeInkBinding(@NonNull View rootView, @NonNull CardView btnIEId,
      @NonNull OverlayButton btnTrade, @NonNull ImageView imgConvert, @NonNull TextView tvCoin,
      @NonNull TextView tvExpire, @NonNull TextView tvInk, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.btnIEId = btnIEId;
    this.btnTrade = btnTrade;
    this.imgConvert = imgConvert;
    this.tvCoin = tvCoin;
    this.tvExpire = tvExpire;
    this.tvInk = tvInk;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeInkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this explicit check stops a null
    // parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's children are added into parent, and bind is run on parent rather than on the
    // ignored return value.
    inflater.inflate(R.layout.view_trade_ink, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTradeInkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the missing
    // view.
    missingId: {
      id = R.id.btnIEId;
      CardView btnIEId = ViewBindings.findChildViewById(rootView, id);
      if (btnIEId == null) {
        break missingId;
      }

      id = R.id.btnTrade;
      OverlayButton btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      id = R.id.imgConvert;
      ImageView imgConvert = ViewBindings.findChildViewById(rootView, id);
      if (imgConvert == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvInk;
      TextView tvInk = ViewBindings.findChildViewById(rootView, id);
      if (tvInk == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // Only reached after all seven views were found.
      return new ViewTradeInkBinding(rootView, btnIEId, btnTrade, imgConvert, tvCoin, tvExpire,
          tvInk, vwDivider);
    }
    // The message uses the package:type/entry resource name, for example ending in id/btnTrade
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
