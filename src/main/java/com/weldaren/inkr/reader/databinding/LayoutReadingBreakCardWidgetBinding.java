/*
 * Wraps a layout whose ConstraintLayout root has no bound children, so the binding holds only the
 * root. The inflate overloads end in bind, which checks for null and casts.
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

public final class LayoutReadingBreakCardWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutReadingBreakCardWidgetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingBreakCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingBreakCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reading_break_card_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingBreakCardWidgetBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this explicit check is the only null guard; it throws
    // before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ConstraintLayout is accepted; a view of another class throws ClassCastException.
    return new LayoutReadingBreakCardWidgetBinding((ConstraintLayout) rootView);
  }
}
