/*
 * Binds a reading-break layout with a ConstraintLayout root holding one FrameLayout child, looked
 * up by id. bind requires only that frame. It exposes the root itself as forYouWidgetContainer, so
 * that field and getRoot() refer to the same object. The inflate overloads build the tree,
 * optionally attach it, and end in bind.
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

public final class LayoutForYouTitlesReadingBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout forYouFragmentContainer;

  @NonNull
  public final ConstraintLayout forYouWidgetContainer;

  private LayoutForYouTitlesReadingBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout forYouFragmentContainer,
      @NonNull ConstraintLayout forYouWidgetContainer) {
    this.rootView = rootView;
    this.forYouFragmentContainer = forYouFragmentContainer;
    this.forYouWidgetContainer = forYouWidgetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForYouTitlesReadingBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForYouTitlesReadingBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params without attaching.
    // Attachment happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_for_you_titles_reading_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForYouTitlesReadingBreakBinding bind(@NonNull View rootView) {
    // Only one view is required, so the error is thrown inline with that id's resource name.
    int id = R.id.forYouFragmentContainer;
    FrameLayout forYouFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (forYouFragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as the root and once as forYouWidgetContainer. A root of any
    // other type throws ClassCastException here.
    return new LayoutForYouTitlesReadingBreakBinding((ConstraintLayout) rootView,
        forYouFragmentContainer, (ConstraintLayout) rootView);
  }
}
