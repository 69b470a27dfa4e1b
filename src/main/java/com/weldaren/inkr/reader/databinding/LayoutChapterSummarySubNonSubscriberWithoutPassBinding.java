/*
 * Binds layout_chapter_summary_sub_non_subscriber_without_pass: a ConstraintLayout root with six
 * descendants, namely a background view, a FrameLayout, a MaterialButton and three text views. The
 * inflate overloads inflate the resource and delegate to bind. bind requires every ID to resolve
 * before building the object. The first absent ID is converted to its resource name and thrown as
 * a NullPointerException.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldaren.inkr.reader.R;

public final class LayoutChapterSummarySubNonSubscriberWithoutPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final AppCompatTextView extraInfo;

  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  private LayoutChapterSummarySubNonSubscriberWithoutPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull FrameLayout btnWrapper,
      @NonNull AppCompatTextView extraInfo, @NonNull MaterialButton getInkrExtraBtn,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.btnWrapper = btnWrapper;
    this.extraInfo = extraInfo;
    this.getInkrExtraBtn = getInkrExtraBtn;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterSummarySubNonSubscriberWithoutPassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterSummarySubNonSubscriberWithoutPassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // while keeping the root itself as the value handed to bind.
    View root = inflater.inflate(R.layout.layout_chapter_summary_sub_non_subscriber_without_pass, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterSummarySubNonSubscriberWithoutPassBinding bind(@NonNull View rootView) {
    // Remembers the ID of the current lookup. With backgroundView absent, the error names
    // backgroundView regardless of the others.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btnWrapper;
      FrameLayout btnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (btnWrapper == null) {
        break missingId;
      }

      id = R.id.extraInfo;
      AppCompatTextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.getInkrExtraBtn;
      MaterialButton getInkrExtraBtn = ViewBindings.findChildViewById(rootView, id);
      if (getInkrExtraBtn == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new LayoutChapterSummarySubNonSubscriberWithoutPassBinding(
          (ConstraintLayout) rootView, backgroundView, btnWrapper, extraInfo, getInkrExtraBtn,
          message, title);
    }
    // Resolves the failed numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
