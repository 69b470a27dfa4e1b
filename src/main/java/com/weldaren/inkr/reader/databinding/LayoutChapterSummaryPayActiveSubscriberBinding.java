/*
 * Gives typed access to the five required children of a small summary layout: a card, its message
 * and icon, and a second icon with its text. inflate builds the tree and passes it to bind. bind
 * finds each child in order and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException that names the first missing id. This layout has no button or wrapper,
 * unlike the other bindings in this package.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

/**
 * Built only by bind, so all five view fields are non-null from the start.
 */
public final class LayoutChapterSummaryPayActiveSubscriberBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView chapterSummaryCard;

  /**
   * The view with this id must be an AppCompatImageTextView or a subclass; another class fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageTextView chapterSummaryCardMessage;

  @NonNull
  public final AppCompatImageView chapterSummaryCardMessageIcon;

  @NonNull
  public final AppCompatImageView chapterSummaryIcon;

  @NonNull
  public final AppCompatTextView chapterSummaryText;

  private LayoutChapterSummaryPayActiveSubscriberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView chapterSummaryCard,
      @NonNull AppCompatImageTextView chapterSummaryCardMessage,
      @NonNull AppCompatImageView chapterSummaryCardMessageIcon,
      @NonNull AppCompatImageView chapterSummaryIcon,
      @NonNull AppCompatTextView chapterSummaryText) {
    this.rootView = rootView;
    this.chapterSummaryCard = chapterSummaryCard;
    this.chapterSummaryCardMessage = chapterSummaryCardMessage;
    this.chapterSummaryCardMessageIcon = chapterSummaryCardMessageIcon;
    this.chapterSummaryIcon = chapterSummaryIcon;
    this.chapterSummaryText = chapterSummaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its layout attributes are not
   * applied against any container.
   */
  @NonNull
  public static LayoutChapterSummaryPayActiveSubscriberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build the root's layout params and attaches the root itself; a true
   * attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutChapterSummaryPayActiveSubscriberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chapter_summary_pay_active_subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, and rootView must be a ConstraintLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static LayoutChapterSummaryPayActiveSubscriberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Checks run from chapterSummaryCard down to chapterSummaryText; if both of those are missing,
    // only chapterSummaryCard is reported.
    missingId: {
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

      return new LayoutChapterSummaryPayActiveSubscriberBinding((ConstraintLayout) rootView,
          chapterSummaryCard, chapterSummaryCardMessage, chapterSummaryCardMessageIcon,
          chapterSummaryIcon, chapterSummaryText);
    }
    // id still holds the value from the failed step, and getResourceName expands it to
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
