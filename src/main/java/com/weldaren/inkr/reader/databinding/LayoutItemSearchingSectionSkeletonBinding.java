/*
 * Binds layout_item_searching_section_skeleton, keeping its FrameLayout root and one child,
 * reminderSubtitle, typed as plain View. inflate defers to bind, which throws when that child is
 * missing.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemSearchingSectionSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View reminderSubtitle;

  private LayoutItemSearchingSectionSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull View reminderSubtitle) {
    this.rootView = rootView;
    this.reminderSubtitle = reminderSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchingSectionSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSearchingSectionSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only generates the root's layout params here; attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.layout_item_searching_section_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSearchingSectionSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means a break always reports R.id.reminderSubtitle.
    missingId: {
      id = R.id.reminderSubtitle;
      View reminderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderSubtitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a FrameLayout.
      return new LayoutItemSearchingSectionSkeletonBinding((FrameLayout) rootView, reminderSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
