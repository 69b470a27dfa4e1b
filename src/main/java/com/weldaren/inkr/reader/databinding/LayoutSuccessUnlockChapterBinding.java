package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutSuccessUnlockChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutSuccessUnlockChapterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, the inflater returns the layout's own top view, even when a
    // parent supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_success_unlock_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessUnlockChapterBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" when a null view
    // is passed, despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are looked up, so the only remaining failure is a ClassCastException when the root is
    // not a ConstraintLayout.
    return new LayoutSuccessUnlockChapterBinding((ConstraintLayout) rootView);
  }
}
