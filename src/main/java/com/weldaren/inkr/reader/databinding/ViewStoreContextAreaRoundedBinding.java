/*
 * Wraps the view_store_context_area_rounded layout, whose root is a ConstraintLayout, with no
 * child view fields. inflate builds the root detached and adds it to parent only when asked; bind
 * just checks and casts the root.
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

public final class ViewStoreContextAreaRoundedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewStoreContextAreaRoundedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreContextAreaRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreContextAreaRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView below does the attaching. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_store_context_area_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreContextAreaRoundedBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only test. The cast below still throws
    // ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStoreContextAreaRoundedBinding((ConstraintLayout) rootView);
  }
}
