/*
 * Wraps the view_gateway_mixed layout in a typed holder. inflate builds the view tree from that
 * resource, can add it to a parent, and passes the root to bind. bind finds each named descendant
 * by id and stores it in a public final field. Callers reach the views through those fields and
 * the tree through getRoot; the holder keeps no other state and changes nothing in the views. If
 * any required id is missing, bind throws, so an instance exists only with every view present.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class ViewGatewayMixedBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as lnlMixed, since bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btn24HourFreeAccessMixed;

  @NonNull
  public final MaterialCardView btnUnlockCurrentMixedChapter;

  @NonNull
  public final SolidButton btnUnlockMultipleMixedChapter;

  @NonNull
  public final ImageView imgBulkDiscountMixedChapter;

  @NonNull
  public final ImageView imgUnlockPermanently;

  @NonNull
  public final View lineMixed;

  @NonNull
  public final ConstraintLayout lnl24HourAccessMixed;

  /**
   * Not looked up by id: bind uses the root view itself for this field, so changes to it act on
   * the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout lnlMixed;

  @NonNull
  public final ConstraintLayout lnlMixedExpandView;

  @NonNull
  public final LinearLayout lnlUnlockPermanently;

  @NonNull
  public final AppCompatTextView totalValueRealMixed;

  @NonNull
  public final AppCompatImageTextView tv24HourFreeAccessMixed;

  @NonNull
  public final AppCompatTextView tv24HourFreeAccessMixedLearnMore;

  @NonNull
  public final AppCompatTextView tv24HourFreeAccessMixedTitle;

  @NonNull
  public final AppCompatTextView tvBulkDiscountMixedChapter;

  @NonNull
  public final AppCompatTextView tvTotalValueMixed;

  @NonNull
  public final AppCompatImageTextView tvUnlockCurrentMixedChapter;

  /**
   * A ConstraintLayout Group holds no views of its own; it refers to other views by id, so setting
   * its visibility shows or hides those views together.
   */
  @NonNull
  public final Group unlockMultipleMixedChapterWithBulk;

  @NonNull
  public final FlatButton unlockMultipleMixedChapterWithoutBulk;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked for null and stores the references as given.
   */
  private ViewGatewayMixedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btn24HourFreeAccessMixed,
      @NonNull MaterialCardView btnUnlockCurrentMixedChapter,
      @NonNull SolidButton btnUnlockMultipleMixedChapter,
      @NonNull ImageView imgBulkDiscountMixedChapter, @NonNull ImageView imgUnlockPermanently,
      @NonNull View lineMixed, @NonNull ConstraintLayout lnl24HourAccessMixed,
      @NonNull ConstraintLayout lnlMixed, @NonNull ConstraintLayout lnlMixedExpandView,
      @NonNull LinearLayout lnlUnlockPermanently, @NonNull AppCompatTextView totalValueRealMixed,
      @NonNull AppCompatImageTextView tv24HourFreeAccessMixed,
      @NonNull AppCompatTextView tv24HourFreeAccessMixedLearnMore,
      @NonNull AppCompatTextView tv24HourFreeAccessMixedTitle,
      @NonNull AppCompatTextView tvBulkDiscountMixedChapter,
      @NonNull AppCompatTextView tvTotalValueMixed,
      @NonNull AppCompatImageTextView tvUnlockCurrentMixedChapter,
      @NonNull Group unlockMultipleMixedChapterWithBulk,
      @NonNull FlatButton unlockMultipleMixedChapterWithoutBulk) {
    this.rootView = rootView;
    this.btn24HourFreeAccessMixed = btn24HourFreeAccessMixed;
    this.btnUnlockCurrentMixedChapter = btnUnlockCurrentMixedChapter;
    this.btnUnlockMultipleMixedChapter = btnUnlockMultipleMixedChapter;
    this.imgBulkDiscountMixedChapter = imgBulkDiscountMixedChapter;
    this.imgUnlockPermanently = imgUnlockPermanently;
    this.lineMixed = lineMixed;
    this.lnl24HourAccessMixed = lnl24HourAccessMixed;
    this.lnlMixed = lnlMixed;
    this.lnlMixedExpandView = lnlMixedExpandView;
    this.lnlUnlockPermanently = lnlUnlockPermanently;
    this.totalValueRealMixed = totalValueRealMixed;
    this.tv24HourFreeAccessMixed = tv24HourFreeAccessMixed;
    this.tv24HourFreeAccessMixedLearnMore = tv24HourFreeAccessMixedLearnMore;
    this.tv24HourFreeAccessMixedTitle = tv24HourFreeAccessMixedTitle;
    this.tvBulkDiscountMixedChapter = tvBulkDiscountMixedChapter;
    this.tvTotalValueMixed = tvTotalValueMixed;
    this.tvUnlockCurrentMixedChapter = tvUnlockCurrentMixedChapter;
    this.unlockMultipleMixedChapterWithBulk = unlockMultipleMixedChapterWithBulk;
    this.unlockMultipleMixedChapterWithoutBulk = unlockMultipleMixedChapterWithoutBulk;
  }

  /**
   * Returns the root passed in at construction, the same view held in lnlMixed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout params for the root's layout_ attributes, so
   * the caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static ViewGatewayMixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGatewayMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so LayoutInflater can build layout params for the root, but attachment
    // is always false here; the view is added by hand below, and the new root, not the parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.view_gateway_mixed, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout without some required id fails here with the
    // same exception.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree has every required id and its
   * root is a ConstraintLayout; the lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static ViewGatewayMixedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn24HourFreeAccessMixed;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id; a view of another class under that id fails with a ClassCastException at this
      // assignment.
      MaterialCardView btn24HourFreeAccessMixed = ViewBindings.findChildViewById(rootView, id);
      if (btn24HourFreeAccessMixed == null) {
        break missingId;
      }

      id = R.id.btnUnlockCurrentMixedChapter;
      MaterialCardView btnUnlockCurrentMixedChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockCurrentMixedChapter == null) {
        break missingId;
      }

      id = R.id.btnUnlockMultipleMixedChapter;
      SolidButton btnUnlockMultipleMixedChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockMultipleMixedChapter == null) {
        break missingId;
      }

      id = R.id.imgBulkDiscountMixedChapter;
      ImageView imgBulkDiscountMixedChapter = ViewBindings.findChildViewById(rootView, id);
      if (imgBulkDiscountMixedChapter == null) {
        break missingId;
      }

      id = R.id.imgUnlockPermanently;
      ImageView imgUnlockPermanently = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlockPermanently == null) {
        break missingId;
      }

      id = R.id.lineMixed;
      View lineMixed = ViewBindings.findChildViewById(rootView, id);
      if (lineMixed == null) {
        break missingId;
      }

      id = R.id.lnl24HourAccessMixed;
      ConstraintLayout lnl24HourAccessMixed = ViewBindings.findChildViewById(rootView, id);
      if (lnl24HourAccessMixed == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException
      // here, and only after the seven lookups above have passed.
      ConstraintLayout lnlMixed = (ConstraintLayout) rootView;

      id = R.id.lnlMixedExpandView;
      ConstraintLayout lnlMixedExpandView = ViewBindings.findChildViewById(rootView, id);
      if (lnlMixedExpandView == null) {
        break missingId;
      }

      id = R.id.lnlUnlockPermanently;
      LinearLayout lnlUnlockPermanently = ViewBindings.findChildViewById(rootView, id);
      if (lnlUnlockPermanently == null) {
        break missingId;
      }

      id = R.id.totalValueRealMixed;
      AppCompatTextView totalValueRealMixed = ViewBindings.findChildViewById(rootView, id);
      if (totalValueRealMixed == null) {
        break missingId;
      }

      id = R.id.tv24HourFreeAccessMixed;
      AppCompatImageTextView tv24HourFreeAccessMixed = ViewBindings.findChildViewById(rootView, id);
      if (tv24HourFreeAccessMixed == null) {
        break missingId;
      }

      id = R.id.tv24HourFreeAccessMixedLearnMore;
      AppCompatTextView tv24HourFreeAccessMixedLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24HourFreeAccessMixedLearnMore == null) {
        break missingId;
      }

      id = R.id.tv24HourFreeAccessMixedTitle;
      AppCompatTextView tv24HourFreeAccessMixedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv24HourFreeAccessMixedTitle == null) {
        break missingId;
      }

      id = R.id.tvBulkDiscountMixedChapter;
      AppCompatTextView tvBulkDiscountMixedChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkDiscountMixedChapter == null) {
        break missingId;
      }

      id = R.id.tvTotalValueMixed;
      AppCompatTextView tvTotalValueMixed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueMixed == null) {
        break missingId;
      }

      id = R.id.tvUnlockCurrentMixedChapter;
      AppCompatImageTextView tvUnlockCurrentMixedChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCurrentMixedChapter == null) {
        break missingId;
      }

      id = R.id.unlockMultipleMixedChapterWithBulk;
      Group unlockMultipleMixedChapterWithBulk = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultipleMixedChapterWithBulk == null) {
        break missingId;
      }

      id = R.id.unlockMultipleMixedChapterWithoutBulk;
      FlatButton unlockMultipleMixedChapterWithoutBulk = ViewBindings.findChildViewById(rootView, id);
      if (unlockMultipleMixedChapterWithoutBulk == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view; rootView is cast again for the root slot,
      // so the root and lnlMixed hold one object.
      return new ViewGatewayMixedBinding((ConstraintLayout) rootView, btn24HourFreeAccessMixed,
          btnUnlockCurrentMixedChapter, btnUnlockMultipleMixedChapter, imgBulkDiscountMixedChapter,
          imgUnlockPermanently, lineMixed, lnl24HourAccessMixed, lnlMixed, lnlMixedExpandView,
          lnlUnlockPermanently, totalValueRealMixed, tv24HourFreeAccessMixed,
          tv24HourFreeAccessMixedLearnMore, tv24HourFreeAccessMixedTitle,
          tvBulkDiscountMixedChapter, tvTotalValueMixed, tvUnlockCurrentMixedChapter,
          unlockMultipleMixedChapterWithBulk, unlockMultipleMixedChapterWithoutBulk);
    }
    // id still holds the value set just before the failed lookup. For example, if the first 14
    // lookups succeed and tvTotalValueMixed is absent, id equals R.id.tvTotalValueMixed, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an exception, not a null result, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
