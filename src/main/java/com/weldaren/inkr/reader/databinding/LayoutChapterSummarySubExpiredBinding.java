/*
 * Binds layout_chapter_summary_sub_expired, a ConstraintLayout root with seven typed descendants:
 * a FrameLayout, a CardView, an image view, a MaterialButton and three text views. Each inflate
 * overload ends in bind. bind fetches the descendants by ID in a fixed order and constructs the
 * binding only if none is missing. A missing view ends the lookup at once and produces a
 * NullPointerException carrying that view's resource name.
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

public final class LayoutChapterSummarySubExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final CardView chapterSummaryCard;

  /**
   * A plain AppCompatTextView here, so any view with this ID must be at least that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView chapterSummaryCardMessage;

  @NonNull
  public final AppCompatImageView chapterSummaryIcon;

  @NonNull
  public final AppCompatTextView chapterSummaryText;

  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatTextView saveWithInkrExtra;

  /**
   * Reachable only from bind, which guarantees all seven views and the root are non-null.
   */
  private LayoutChapterSummarySubExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnWrapper, @NonNull CardView chapterSummaryCard,
      @NonNull AppCompatTextView chapterSummaryCardMessage,
      @NonNull AppCompatImageView chapterSummaryIcon, @NonNull AppCompatTextView chapterSummaryText,
      @NonNull MaterialButton getInkrExtraBtn, @NonNull AppCompatTextView saveWithInkrExtra) {
    this.rootView = rootView;
    this.btnWrapper = btnWrapper;
    this.chapterSummaryCard = chapterSummaryCard;
    this.chapterSummaryCardMessage = chapterSummaryCardMessage;
    this.chapterSummaryIcon = chapterSummaryIcon;
    this.chapterSummaryText = chapterSummaryText;
    this.getInkrExtraBtn = getInkrExtraBtn;
    this.saveWithInkrExtra = saveWithInkrExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterSummarySubExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterSummarySubExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout's own root. Passing true
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_chapter_summary_sub_expired, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterSummarySubExpiredBinding bind(@NonNull View rootView) {
    // After a break, id holds the last ID assigned, which is the one whose lookup returned null.
    int id;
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
      AppCompatTextView chapterSummaryCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (chapterSummaryCardMessage == null) {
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

      id = R.id.getInkrExtraBtn;
      MaterialButton getInkrExtraBtn = ViewBindings.findChildViewById(rootView, id);
      if (getInkrExtraBtn == null) {
        break missingId;
      }

      // Checked last, so a missing saveWithInkrExtra is reported only when the six earlier views
      // were all found.
      id = R.id.saveWithInkrExtra;
      AppCompatTextView saveWithInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (saveWithInkrExtra == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new LayoutChapterSummarySubExpiredBinding((ConstraintLayout) rootView, btnWrapper,
          chapterSummaryCard, chapterSummaryCardMessage, chapterSummaryIcon, chapterSummaryText,
          getInkrExtraBtn, saveWithInkrExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a resources exception, so callers
    // catching it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
