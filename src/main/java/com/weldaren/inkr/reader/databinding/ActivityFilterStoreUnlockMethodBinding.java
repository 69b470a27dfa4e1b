/*
 * Holds the views of the activity_filter_store_unlock_method layout: a background view, a bottom
 * sheet, an OK button, a title and a shared divider. It also holds three rows named coin, free and
 * inkrExtra, each with a text view and a message text view, plus the divider views dividerCoin,
 * dividerFree and dividerExtra. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves all fourteen views by id before it calls the private constructor, and it
 * throws an exception naming the first id it could not find. getRoot returns the root cast to
 * CoordinatorLayout.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class ActivityFilterStoreUnlockMethodBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final FlatButton btnOk;

  @NonNull
  public final AppCompatTextView coinTv;

  @NonNull
  public final AppCompatTextView coinTvMsg;

  @NonNull
  public final View divider;

  /**
   * Declared as View, so bind accepts a view of any type found under these ids.
   */
  @NonNull
  public final View dividerCoin;

  @NonNull
  public final View dividerExtra;

  @NonNull
  public final View dividerFree;

  @NonNull
  public final AppCompatTextView freeTv;

  @NonNull
  public final AppCompatTextView freeTvMsg;

  @NonNull
  public final AppCompatTextView inkrExtraTv;

  @NonNull
  public final AppCompatTextView inkrExtraTvMsg;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind passes its fourteen found views by position, so reordering the parameters here
   * needs the same change in the call in bind.
   */
  private ActivityFilterStoreUnlockMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout bottomSheet,
      @NonNull FlatButton btnOk, @NonNull AppCompatTextView coinTv,
      @NonNull AppCompatTextView coinTvMsg, @NonNull View divider, @NonNull View dividerCoin,
      @NonNull View dividerExtra, @NonNull View dividerFree, @NonNull AppCompatTextView freeTv,
      @NonNull AppCompatTextView freeTvMsg, @NonNull AppCompatTextView inkrExtraTv,
      @NonNull AppCompatTextView inkrExtraTvMsg, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.btnOk = btnOk;
    this.coinTv = coinTv;
    this.coinTvMsg = coinTvMsg;
    this.divider = divider;
    this.dividerCoin = dividerCoin;
    this.dividerExtra = dividerExtra;
    this.dividerFree = dividerFree;
    this.freeTv = freeTv;
    this.freeTvMsg = freeTvMsg;
    this.inkrExtraTv = inkrExtraTv;
    this.inkrExtraTvMsg = inkrExtraTvMsg;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterStoreUnlockMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterStoreUnlockMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching is then done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_store_unlock_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterStoreUnlockMethodBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw; lookups stop at the first failure,
    // so if coinTvMsg and title are both missing, only coinTvMsg is reported.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnOk;
      // FlatButton is a typed local, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-view message.
      FlatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.coinTv;
      AppCompatTextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.coinTvMsg;
      AppCompatTextView coinTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (coinTvMsg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerCoin;
      View dividerCoin = ViewBindings.findChildViewById(rootView, id);
      if (dividerCoin == null) {
        break missingId;
      }

      id = R.id.dividerExtra;
      View dividerExtra = ViewBindings.findChildViewById(rootView, id);
      if (dividerExtra == null) {
        break missingId;
      }

      id = R.id.dividerFree;
      View dividerFree = ViewBindings.findChildViewById(rootView, id);
      if (dividerFree == null) {
        break missingId;
      }

      id = R.id.freeTv;
      AppCompatTextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.freeTvMsg;
      AppCompatTextView freeTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (freeTvMsg == null) {
        break missingId;
      }

      id = R.id.inkrExtraTv;
      AppCompatTextView inkrExtraTv = ViewBindings.findChildViewById(rootView, id);
      if (inkrExtraTv == null) {
        break missingId;
      }

      id = R.id.inkrExtraTvMsg;
      AppCompatTextView inkrExtraTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (inkrExtraTvMsg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityFilterStoreUnlockMethodBinding((CoordinatorLayout) rootView, backgroundView,
          bottomSheet, btnOk, coinTv, coinTvMsg, divider, dividerCoin, dividerExtra, dividerFree,
          freeTv, freeTvMsg, inkrExtraTv, inkrExtraTvMsg, title);
    }
    // Converts the failing integer id to its resource name so the message names the view, for
    // example one ending in id/btnOk when btnOk was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
