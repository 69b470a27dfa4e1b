/*
 * Gives typed access to the root of the activity_create_custom_filter layout. The class binds no
 * child views, so an instance holds only the ConstraintLayout root returned by getRoot. inflate
 * builds the tree and passes it to bind, which only checks for null and casts.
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

public final class ActivityCreateCustomFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCreateCustomFilterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCustomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_custom_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCustomFilterBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only failure bind reports itself. A non-null root
    // of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCreateCustomFilterBinding((ConstraintLayout) rootView);
  }
}
