/*
 * Gives typed access to a layout with a ConstraintLayout root and one FrameLayout child. The
 * inflate overloads end in bind, which can also take an existing view; bind requires the
 * FrameLayout and exposes the root a second time as similarWidgetContainer.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutSimilarTitlesReadingBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout similarFragmentContainer;

  @NonNull
  public final ConstraintLayout similarWidgetContainer;

  private LayoutSimilarTitlesReadingBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout similarFragmentContainer,
      @NonNull ConstraintLayout similarWidgetContainer) {
    this.rootView = rootView;
    this.similarFragmentContainer = similarFragmentContainer;
    this.similarWidgetContainer = similarWidgetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimilarTitlesReadingBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimilarTitlesReadingBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, attach being false; the root is added below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_similar_titles_reading_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimilarTitlesReadingBreakBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a break out of the block below reports it in the
    // NullPointerException message.
    int id;
    missingId: {
      id = R.id.similarFragmentContainer;
      FrameLayout similarFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarFragmentContainer == null) {
        break missingId;
      }

      // The root itself is this container, taken by cast rather than lookup because
      // findChildViewById does not check the root; the field and getRoot return the same object.
      ConstraintLayout similarWidgetContainer = (ConstraintLayout) rootView;

      return new LayoutSimilarTitlesReadingBreakBinding((ConstraintLayout) rootView,
          similarFragmentContainer, similarWidgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
