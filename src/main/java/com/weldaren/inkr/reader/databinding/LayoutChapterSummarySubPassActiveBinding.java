/*
 * Binds layout_chapter_summary_sub_pass_active: a ConstraintLayout root whose seven descendants
 * include a nested ConstraintLayout, a FrameLayout, a MaterialButton and four text views. Both
 * inflate overloads produce the root and pass it to bind. A caller may also call bind directly.
 * bind resolves each descendant by ID in field order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent resource.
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

public final class LayoutChapterSummarySubPassActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ConstraintLayout, not just any View, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final AppCompatTextView extraInfo;

  @NonNull
  public final MaterialButton getInkrExtraBtn;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Looked up between message and title, so its absence is reported only if the first five lookups
   * succeeded.
   */
  @NonNull
  public final AppCompatTextView passExpire;

  @NonNull
  public final AppCompatTextView title;

  private LayoutChapterSummarySubPassActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull FrameLayout btnWrapper,
      @NonNull AppCompatTextView extraInfo, @NonNull MaterialButton getInkrExtraBtn,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView passExpire,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.btnWrapper = btnWrapper;
    this.extraInfo = extraInfo;
    this.getInkrExtraBtn = getInkrExtraBtn;
    this.message = message;
    this.passExpire = passExpire;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterSummarySubPassActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root, and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterSummarySubPassActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root rather than parent. The parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_chapter_summary_sub_pass_active, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterSummarySubPassActiveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the failed one, for
    // example backgroundView if that is absent.
    int id;
    missingId: {
      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.passExpire;
      AppCompatTextView passExpire = ViewBindings.findChildViewById(rootView, id);
      if (passExpire == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutChapterSummarySubPassActiveBinding((ConstraintLayout) rootView,
          backgroundView, btnWrapper, extraInfo, getInkrExtraBtn, message, passExpire, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
