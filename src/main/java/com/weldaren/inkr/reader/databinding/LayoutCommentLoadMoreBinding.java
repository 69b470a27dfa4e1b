/*
 * Holds the inflated layout_comment_load_more root as a typed ConstraintLayout with no child
 * references; inflate builds the tree and passes it to bind, which only checks for null and casts.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutCommentLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCommentLoadMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the call returns the layout's own root for bind;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentLoadMoreBinding bind(@NonNull View rootView) {
    // A null root fails here, while a non-null root of the wrong type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommentLoadMoreBinding((ConstraintLayout) rootView);
  }
}
