/*
 * Gives typed access to a card layout with a ConstraintLayout root and four children: two plain
 * Views, an AppCompatTextView and a CarouselNoSnap. Callers inflate it, with or without a parent,
 * or pass an existing view to bind; bind looks the four ids up in a fixed order and either returns
 * a binding holding all of them or throws.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap;
import com.weldaren.inkr.reader.R;

public final class LayoutReadingBreakCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iconGateLock;

  @NonNull
  public final AppCompatTextView lockTitle;

  @NonNull
  public final CarouselNoSnap rvCarousel;

  @NonNull
  public final View vLockBg;

  private LayoutReadingBreakCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iconGateLock, @NonNull AppCompatTextView lockTitle,
      @NonNull CarouselNoSnap rvCarousel, @NonNull View vLockBg) {
    this.rootView = rootView;
    this.iconGateLock = iconGateLock;
    this.lockTitle = lockTitle;
    this.rvCarousel = rvCarousel;
    this.vLockBg = vLockBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingBreakCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingBreakCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params; when attachToParent is true
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reading_break_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingBreakCardBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error thrown below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only the first missing id is
      // reported: with lockTitle and vLockBg both absent, the message names lockTitle.
      id = R.id.iconGateLock;
      View iconGateLock = ViewBindings.findChildViewById(rootView, id);
      if (iconGateLock == null) {
        break missingId;
      }

      id = R.id.lockTitle;
      AppCompatTextView lockTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockTitle == null) {
        break missingId;
      }

      id = R.id.rvCarousel;
      // findChildViewById is generic, so its result is cast to CarouselNoSnap on assignment, and a
      // view of another class under this id throws ClassCastException.
      CarouselNoSnap rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      id = R.id.vLockBg;
      View vLockBg = ViewBindings.findChildViewById(rootView, id);
      if (vLockBg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a ConstraintLayout fails here rather
      // than at a missing id.
      return new LayoutReadingBreakCardBinding((ConstraintLayout) rootView, iconGateLock, lockTitle,
          rvCarousel, vLockBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
