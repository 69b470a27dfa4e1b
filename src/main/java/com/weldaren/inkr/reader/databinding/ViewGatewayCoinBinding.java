/*
 * Binds the view_gateway_coin layout, rooted at a ConstraintLayout, into an object with one public
 * final field per required view: cards, buttons, images, texts, nested layouts and a constraint
 * Group. inflate creates the tree and hands its root to bind, which looks up 25 children by id in
 * declaration order and takes the root itself as lnlCoin. The first child not found stops the
 * lookups and is reported by resource name in a NullPointerException. Otherwise the private
 * constructor stores every reference once, and callers read the fields directly.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class ViewGatewayCoinBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same ConstraintLayout object as
   * lnlCoin.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next two fields are MaterialCardView children, so the lookup fails with
   * ClassCastException if the layout gives any of these ids to a different view class.
   */
  @NonNull
  public final MaterialCardView btnUnlockAllCoinChapterWithOffer;

  @NonNull
  public final MaterialCardView btnUnlockCurrentCoinChapter;

  @NonNull
  public final MaterialCardView btnUnlockCurrentCoinChapterWithOffer;

  @NonNull
  public final SolidButton btnUnlockMultipleCoinChapter;

  @NonNull
  public final SolidButton btnUnlockMultipleCoinChapterWithOffer;

  @NonNull
  public final ImageView imgBulkDiscountCoinChapter;

  @NonNull
  public final ImageView imgBulkDiscountCoinChapterWithOffer;

  @NonNull
  public final ImageView imgOtherUnlockMethod;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View lineCoin;

  /**
   * Not a child: bind assigns the root itself here, so this always refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout lnlCoin;

  /**
   * Nested ConstraintLayout found by searching below the root, so it is distinct from lnlCoin. The
   * same holds for lnlSpecialDealCoinChapter, lnlSubBundleOff and lnlSubBundleOn.
   */
  @NonNull
  public final ConstraintLayout lnlCoinUnlockMethodExpandView;

  @NonNull
  public final LinearLayout lnlOtherUnlockMethod;

  @NonNull
  public final ConstraintLayout lnlSpecialDealCoinChapter;

  @NonNull
  public final ConstraintLayout lnlSubBundleOff;

  @NonNull
  public final ConstraintLayout lnlSubBundleOn;

  @NonNull
  public final AppCompatTextView totalValueRealCoinWithoutOffer;

  @NonNull
  public final AppCompatTextView tvBulkDiscountCoinChapter;

  @NonNull
  public final AppCompatTextView tvBulkDiscountCoinChapterWithOffer;

  /**
   * Plain TextView, unlike the AppCompatTextView fields around it, so the lookup accepts either
   * class for this id.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvSpecialDealCoinChapter;

  @NonNull
  public final AppCompatTextView tvTotalValueCoin;

  @NonNull
  public final AppCompatImageTextView tvUnlockAllCoinChapterWithOffer;

  @NonNull
  public final AppCompatImageTextView tvUnlockCurrentCoinChapter;

  @NonNull
  public final AppCompatImageTextView tvUnlockCurrentCoinChapterWithOffer;

  /**
   * A ConstraintLayout Group is itself a View and is found like the other children. Changing its
   * visibility also changes the visibility of the views it references.
   */
  @NonNull
  public final Group unlockMultipleCoinChapterWithBulk;

  @NonNull
  public final FlatButton unlockMultipleCoinChapterWithoutBulk;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null. The parameter order matches the field order and the argument list at the end of bind, so
   * a new field has to be added in all three places.
   */
  private ViewGatewayCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnUnlockAllCoinChapterWithOffer,
      @NonNull MaterialCardView btnUnlockCurrentCoinChapter,
      @NonNull MaterialCardView btnUnlockCurrentCoinChapterWithOffer,
      @NonNull SolidButton btnUnlockMultipleCoinChapter,
      @NonNull SolidButton btnUnlockMultipleCoinChapterWithOffer,
      @NonNull ImageView imgBulkDiscountCoinChapter,
      @NonNull ImageView imgBulkDiscountCoinChapterWithOffer,
      @NonNull ImageView imgOtherUnlockMethod, @NonNull View lineCoin,
      @NonNull ConstraintLayout lnlCoin, @NonNull ConstraintLayout lnlCoinUnlockMethodExpandView,
      @NonNull LinearLayout lnlOtherUnlockMethod,
      @NonNull ConstraintLayout lnlSpecialDealCoinChapter,
      @NonNull ConstraintLayout lnlSubBundleOff, @NonNull ConstraintLayout lnlSubBundleOn,
      @NonNull AppCompatTextView totalValueRealCoinWithoutOffer,
      @NonNull AppCompatTextView tvBulkDiscountCoinChapter,
      @NonNull AppCompatTextView tvBulkDiscountCoinChapterWithOffer,
      @NonNull TextView tvCountDown, @NonNull AppCompatTextView tvSpecialDealCoinChapter,
      @NonNull AppCompatTextView tvTotalValueCoin,
      @NonNull AppCompatImageTextView tvUnlockAllCoinChapterWithOffer,
      @NonNull AppCompatImageTextView tvUnlockCurrentCoinChapter,
      @NonNull AppCompatImageTextView tvUnlockCurrentCoinChapterWithOffer,
      @NonNull Group unlockMultipleCoinChapterWithBulk,
      @NonNull FlatButton unlockMultipleCoinChapterWithoutBulk) {
    this.rootView = rootView;
    this.btnUnlockAllCoinChapterWithOffer = btnUnlockAllCoinChapterWithOffer;
    this.btnUnlockCurrentCoinChapter = btnUnlockCurrentCoinChapter;
    this.btnUnlockCurrentCoinChapterWithOffer = btnUnlockCurrentCoinChapterWithOffer;
    this.btnUnlockMultipleCoinChapter = btnUnlockMultipleCoinChapter;
    this.btnUnlockMultipleCoinChapterWithOffer = btnUnlockMultipleCoinChapterWithOffer;
    this.imgBulkDiscountCoinChapter = imgBulkDiscountCoinChapter;
    this.imgBulkDiscountCoinChapterWithOffer = imgBulkDiscountCoinChapterWithOffer;
    this.imgOtherUnlockMethod = imgOtherUnlockMethod;
    this.lineCoin = lineCoin;
    this.lnlCoin = lnlCoin;
    this.lnlCoinUnlockMethodExpandView = lnlCoinUnlockMethodExpandView;
    this.lnlOtherUnlockMethod = lnlOtherUnlockMethod;
    this.lnlSpecialDealCoinChapter = lnlSpecialDealCoinChapter;
    this.lnlSubBundleOff = lnlSubBundleOff;
    this.lnlSubBundleOn = lnlSubBundleOn;
    this.totalValueRealCoinWithoutOffer = totalValueRealCoinWithoutOffer;
    this.tvBulkDiscountCoinChapter = tvBulkDiscountCoinChapter;
    this.tvBulkDiscountCoinChapterWithOffer = tvBulkDiscountCoinChapterWithOffer;
    this.tvCountDown = tvCountDown;
    this.tvSpecialDealCoinChapter = tvSpecialDealCoinChapter;
    this.tvTotalValueCoin = tvTotalValueCoin;
    this.tvUnlockAllCoinChapterWithOffer = tvUnlockAllCoinChapterWithOffer;
    this.tvUnlockCurrentCoinChapter = tvUnlockCurrentCoinChapter;
    this.tvUnlockCurrentCoinChapterWithOffer = tvUnlockCurrentCoinChapterWithOffer;
    this.unlockMultipleCoinChapterWithBulk = unlockMultipleCoinChapterWithBulk;
    this.unlockMultipleCoinChapterWithoutBulk = unlockMultipleCoinChapterWithoutBulk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers need no cast. After
    // inflate(inflater), this is the view a caller adds to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static ViewGatewayCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGatewayCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout root that bind expects. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_gateway_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGatewayCoinBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // Each step sets id, searches the descendants of rootView and breaks on null. The lookups
    // therefore run in this fixed order and stop at the first gap. A view that is present but has
    // another class fails the typed assignment with ClassCastException instead.
    missingId: {
      id = R.id.btnUnlockAllCoinChapterWithOffer;
      MaterialCardView btnUnlockAllCoinChapterWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockAllCoinChapterWithOffer == null) {
        break missingId;
      }

      id = R.id.btnUnlockCurrentCoinChapter;
      MaterialCardView btnUnlockCurrentCoinChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockCurrentCoinChapter == null) {
        break missingId;
      }

      id = R.id.btnUnlockCurrentCoinChapterWithOffer;
      MaterialCardView btnUnlockCurrentCoinChapterWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockCurrentCoinChapterWithOffer == null) {
        break missingId;
      }

      id = R.id.btnUnlockMultipleCoinChapter;
      SolidButton btnUnlockMultipleCoinChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockMultipleCoinChapter == null) {
        break missingId;
      }

      id = R.id.btnUnlockMultipleCoinChapterWithOffer;
      SolidButton btnUnlockMultipleCoinChapterWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockMultipleCoinChapterWithOffer == null) {
        break missingId;
      }

      id = R.id.imgBulkDiscountCoinChapter;
      ImageView imgBulkDiscountCoinChapter = ViewBindings.findChildViewById(rootView, id);
      if (imgBulkDiscountCoinChapter == null) {
        break missingId;
      }

      id = R.id.imgBulkDiscountCoinChapterWithOffer;
      ImageView imgBulkDiscountCoinChapterWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgBulkDiscountCoinChapterWithOffer == null) {
        break missingId;
      }

      id = R.id.imgOtherUnlockMethod;
      ImageView imgOtherUnlockMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherUnlockMethod == null) {
        break missingId;
      }

      // If this view is absent while the eight before it exist, the break leaves id at
      // R.id.lineCoin, the later lookups never run, and the exception names lineCoin.
      id = R.id.lineCoin;
      View lineCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin == null) {
        break missingId;
      }

      // The root is used for this field instead of a search. A root of another class throws
      // ClassCastException here, after the nine lookups above but before the sixteen that follow.
      ConstraintLayout lnlCoin = (ConstraintLayout) rootView;

      id = R.id.lnlCoinUnlockMethodExpandView;
      ConstraintLayout lnlCoinUnlockMethodExpandView = ViewBindings.findChildViewById(rootView, id);
      if (lnlCoinUnlockMethodExpandView == null) {
        break missingId;
      }

      id = R.id.lnlOtherUnlockMethod;
      LinearLayout lnlOtherUnlockMethod = ViewBindings.findChildViewById(rootView, id);
      if (lnlOtherUnlockMethod == null) {
        break missingId;
      }

      id = R.id.lnlSpecialDealCoinChapter;
      ConstraintLayout lnlSpecialDealCoinChapter = ViewBindings.findChildViewById(rootView, id);
      if (lnlSpecialDealCoinChapter == null) {
        break missingId;
      }

      id = R.id.lnlSubBundleOff;
      ConstraintLayout lnlSubBundleOff = ViewBindings.findChildViewById(rootView, id);
      if (lnlSubBundleOff == null) {
        break missingId;
      }

      id = R.id.lnlSubBundleOn;
      ConstraintLayout lnlSubBundleOn = ViewBindings.findChildViewById(rootView, id);
      if (lnlSubBundleOn == null) {
        break missingId;
      }

      id = R.id.totalValueRealCoinWithoutOffer;
      AppCompatTextView totalValueRealCoinWithoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (totalValueRealCoinWithoutOffer == null) {
        break missingId;
      }

      id = R.id.tvBulkDiscountCoinChapter;
      AppCompatTextView tvBulkDiscountCoinChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkDiscountCoinChapter == null) {
        break missingId;
      }

      id = R.id.tvBulkDiscountCoinChapterWithOffer;
      AppCompatTextView tvBulkDiscountCoinChapterWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkDiscountCoinChapterWithOffer == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvSpecialDealCoinChapter;
      AppCompatTextView tvSpecialDealCoinChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDealCoinChapter == null) {
        break missingId;
      }

      id = R.id.tvTotalValueCoin;
      AppCompatTextView tvTotalValueCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueCoin == null) {
        break missingId;
      }

      id = R.id.tvUnlockAllCoinChapterWithOffer;
      AppCompatImageTextView tvUnlockAllCoinChapterWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllCoinChapterWithOffer == null) {
        break missingId;
      }

      id = R.id.tvUnlockCurrentCoinChapter;
      AppCompatImageTextView tvUnlockCurrentCoinChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCurrentCoinChapter == null) {
        break missingId;
      }

      id = R.id.tvUnlockCurrentCoinChapterWithOffer;
      AppCompatImageTextView tvUnlockCurrentCoinChapterWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCurrentCoinChapterWithOffer == null) {
        break missingId;
      }

      // Found by id like any other child. Its class must be Group, or the typed assignment throws
      // ClassCastException.
      id = R.id.unlockMultipleCoinChapterWithBulk;
      Group unlockMultipleCoinChapterWithBulk = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultipleCoinChapterWithBulk == null) {
        break missingId;
      }

      id = R.id.unlockMultipleCoinChapterWithoutBulk;
      FlatButton unlockMultipleCoinChapterWithoutBulk = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultipleCoinChapterWithoutBulk == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and lnlCoin hold the same reference.
      return new ViewGatewayCoinBinding((ConstraintLayout) rootView,
          btnUnlockAllCoinChapterWithOffer, btnUnlockCurrentCoinChapter,
          btnUnlockCurrentCoinChapterWithOffer, btnUnlockMultipleCoinChapter,
          btnUnlockMultipleCoinChapterWithOffer, imgBulkDiscountCoinChapter,
          imgBulkDiscountCoinChapterWithOffer, imgOtherUnlockMethod, lineCoin, lnlCoin,
          lnlCoinUnlockMethodExpandView, lnlOtherUnlockMethod, lnlSpecialDealCoinChapter,
          lnlSubBundleOff, lnlSubBundleOn, totalValueRealCoinWithoutOffer,
          tvBulkDiscountCoinChapter, tvBulkDiscountCoinChapterWithOffer, tvCountDown,
          tvSpecialDealCoinChapter, tvTotalValueCoin, tvUnlockAllCoinChapterWithOffer,
          tvUnlockCurrentCoinChapter, tvUnlockCurrentCoinChapterWithOffer,
          unlockMultipleCoinChapterWithBulk, unlockMultipleCoinChapterWithoutBulk);
    }
    // getResourceName turns the int id into package:type/entry form for the message. The exception
    // is thrown rather than returning a partly filled binding, so every field of a returned
    // binding is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
