/*
 * Holds the inflated layout_comment_top_bar root as a typed FrameLayout with no child references,
 * built by either inflate overload through bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutCommentTopBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCommentTopBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root, not parent; a true attachToParent
    // with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.layout_comment_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentTopBarBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only failures are a null root, which throws here, and a
    // non-FrameLayout root, which throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommentTopBarBinding((FrameLayout) rootView);
  }
}
