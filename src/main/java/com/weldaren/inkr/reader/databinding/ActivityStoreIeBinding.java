/*
 * Binds R.layout.activity_store_ie by keeping only its root, typed as a plain View, so the layout
 * root may be any view class and no children are looked up.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class ActivityStoreIeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityStoreIeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreIeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreIeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-derived layout params while keeping the returned
    // view the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_ie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreIeBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message "rootView", since nothing else here would use
    // the view and fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStoreIeBinding(rootView);
  }
}
