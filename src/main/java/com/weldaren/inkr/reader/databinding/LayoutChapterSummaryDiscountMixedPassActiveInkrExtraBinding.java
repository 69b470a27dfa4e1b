/*
 * Binds a layout of ten required children to typed final fields, so callers can read them
 * directly. inflate builds the tree from its layout resource and hands the root to bind. bind
 * checks each id in turn and builds the object only after all ten are found. A lookup that comes
 * back empty ends the call with a NullPointerException that names that id. The first six ids and
 * their view classes match those of the coin variant in the same package, so code that fills those
 * views can treat both bindings alike.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

/**
 * Instances are created only by bind, after all ten views have been found.
 */
public final class LayoutChapterSummaryDiscountMixedPassActiveInkrExtraBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; it must be a ConstraintLayout to survive the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CardView chapterSummaryCard;

  /**
   * The view with this id must be an AppCompatImageTextView or a subclass; any other class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageTextView chapterSummaryCardMessage;

  @NonNull
  public final AppCompatImageView chapterSummaryCardMessageIcon;

  @NonNull
  public final AppCompatImageView chapterSummaryIcon;

  @NonNull
  public final AppCompatTextView chapterSummaryText;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatTextView passExpire;

  @NonNull
  public final AppCompatTextView passExpireIn;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private LayoutChapterSummaryDiscountMixedPassActiveInkrExtraBinding(
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout btnWrapper,
      @NonNull CardView chapterSummaryCard,
      @NonNull AppCompatImageTextView chapterSummaryCardMessage,
      @NonNull AppCompatImageView chapterSummaryCardMessageIcon,
      @NonNull AppCompatImageView chapterSummaryIcon, @NonNull AppCompatTextView chapterSummaryText,
      @NonNull View divider, @NonNull MaterialButton getInkrExtraBtn,
      @NonNull AppCompatTextView passExpire, @NonNull AppCompatTextView passExpireIn) {
    this.rootView = rootView;
    this.btnWrapper = btnWrapper;
    this.chapterSummaryCard = chapterSummaryCard;
    this.chapterSummaryCardMessage = chapterSummaryCardMessage;
    this.chapterSummaryCardMessageIcon = chapterSummaryCardMessageIcon;
    this.chapterSummaryIcon = chapterSummaryIcon;
    this.chapterSummaryText = chapterSummaryText;
    this.divider = divider;
    this.getInkrExtraBtn = getInkrExtraBtn;
    this.passExpire = passExpire;
    this.passExpireIn = passExpireIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes are not resolved against a container, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static LayoutChapterSummaryDiscountMixedPassActiveInkrExtraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because this method calls addView itself instead
   * of letting the inflater attach the root.
   */
  @NonNull
  public static LayoutChapterSummaryDiscountMixedPassActiveInkrExtraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chapter_summary_discount_mixed_pass_active_inkr_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and the ids are searched only among its descendants, so a
   * tree built elsewhere with the same ids also binds.
   */
  @NonNull
  public static LayoutChapterSummaryDiscountMixedPassActiveInkrExtraBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // The lookups follow the order of the fields, so when several views are missing, only the
    // earliest in this list, for example divider before passExpire, appears in the error.
    missingId: {
      id = R.id.btnWrapper;
      FrameLayout btnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (btnWrapper == null) {
        break missingId;
      }

      id = R.id.chapterSummaryCard;
      CardView chapterSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCard == null) {
        break missingId;
      }

      id = R.id.chapterSummaryCardMessage;
      AppCompatImageTextView chapterSummaryCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCardMessage == null) {
        break missingId;
      }

      id = R.id.chapterSummaryCardMessageIcon;
      AppCompatImageView chapterSummaryCardMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCardMessageIcon == null) {
        break missingId;
      }

      id = R.id.chapterSummaryIcon;
      AppCompatImageView chapterSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryIcon == null) {
        break missingId;
      }

      id = R.id.chapterSummaryText;
      AppCompatTextView chapterSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.getInkrExtraBtn;
      MaterialButton getInkrExtraBtn = ViewBindings.findChildViewById(rootView, id);
      if (getInkrExtraBtn == null) {
        break missingId;
      }

      id = R.id.passExpire;
      AppCompatTextView passExpire = ViewBindings.findChildViewById(rootView, id);
      if (passExpire == null) {
        break missingId;
      }

      id = R.id.passExpireIn;
      AppCompatTextView passExpireIn = ViewBindings.findChildViewById(rootView, id);
      if (passExpireIn == null) {
        break missingId;
      }

      // Runs only when none of the ten lookups broke out of the block.
      return new LayoutChapterSummaryDiscountMixedPassActiveInkrExtraBinding(
          (ConstraintLayout) rootView, btnWrapper, chapterSummaryCard, chapterSummaryCardMessage,
          chapterSummaryCardMessageIcon, chapterSummaryIcon, chapterSummaryText, divider,
          getInkrExtraBtn, passExpire, passExpireIn);
    }
    // id was set just before the failed search, so getResourceName resolves the very view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
