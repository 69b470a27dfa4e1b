/*
 * Wraps the chapter-summary layout layout_chapter_summary_pay_pass_active, whose root is a
 * ConstraintLayout, and exposes ten of its descendant views as final typed fields. Both inflate
 * overloads inflate the layout resource and pass the root to bind. A caller can also call bind
 * directly on a view inflated elsewhere. bind looks up each child by resource ID, in field order,
 * and builds the binding only after all ten are found. The first ID that cannot be found stops the
 * lookup and raises a NullPointerException naming that resource, so a binding with some views
 * unset is never returned.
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

public final class LayoutChapterSummaryPayPassActiveBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is the same view object the caller passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CardView chapterSummaryCard;

  /**
   * Typed as the project's AppCompatImageTextView, so the view with this ID must be that class or
   * a subclass. Otherwise the typed assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AppCompatImageTextView chapterSummaryCardMessage;

  @NonNull
  public final AppCompatImageView chapterSummaryCardMessageIcon;

  @NonNull
  public final AppCompatImageView chapterSummaryIcon;

  @NonNull
  public final AppCompatTextView chapterSummaryText;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatTextView passExpire;

  @NonNull
  public final AppCompatTextView passExpireIn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private LayoutChapterSummaryPayPassActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnWrapper, @NonNull CardView chapterSummaryCard,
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
   * Passes no parent, so the inflater builds no layout params for the root from its XML layout
   * attributes. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutChapterSummaryPayPassActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterSummaryPayPassActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies layout params for the
    // root. The returned view stays the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.layout_chapter_summary_pay_pass_active, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // The one-argument overload avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterSummaryPayPassActiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, and the error message can name it.
    int id;
    // The block always ends in a return, so the code after it runs only through a break. That path
    // skips the constructor and goes straight to the exception.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If btnWrapper and passExpireIn
      // are both absent, only btnWrapper is reported.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // only after all ten child lookups have succeeded.
      return new LayoutChapterSummaryPayPassActiveBinding((ConstraintLayout) rootView, btnWrapper,
          chapterSummaryCard, chapterSummaryCardMessage, chapterSummaryCardMessageIcon,
          chapterSummaryIcon, chapterSummaryText, divider, getInkrExtraBtn, passExpire,
          passExpireIn);
    }
    // getResourceName turns the numeric ID held in id into its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
