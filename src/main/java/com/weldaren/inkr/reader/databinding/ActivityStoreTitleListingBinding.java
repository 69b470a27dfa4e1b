/*
 * Binds the activity_store_title_listing layout, whose root is itself a FragmentContainerView. No
 * child lookups are made, and the same view serves as both the root and the fragment field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class ActivityStoreTitleListingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragment;

  private ActivityStoreTitleListingBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreTitleListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreTitleListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_title_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreTitleListingBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, and casting null would succeed. This check stops
    // a binding with null fields from being returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the fragment container, fragment and getRoot() refer to the same object.
    FragmentContainerView fragment = (FragmentContainerView) rootView;

    // A root of any other type throws ClassCastException on these casts.
    return new ActivityStoreTitleListingBinding((FragmentContainerView) rootView, fragment);
  }
}
