/*
 * Wraps a layout whose root is a StoreTitleThumbnail, with inflation with or without a parent and
 * binding of an existing view. The layout has no named children to look up, so bind only checks
 * for null and casts the root, and the public titleThumbnailID field refers to that same root.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.StoreTitleThumbnail;

public final class LayoutItemStoreTitleThumbnailBinding implements ViewBinding {
  @NonNull
  private final StoreTitleThumbnail rootView;

  @NonNull
  public final StoreTitleThumbnail titleThumbnailID;

  private LayoutItemStoreTitleThumbnailBinding(@NonNull StoreTitleThumbnail rootView,
      @NonNull StoreTitleThumbnail titleThumbnailID) {
    this.rootView = rootView;
    this.titleThumbnailID = titleThumbnailID;
  }

  @Override
  @NonNull
  public StoreTitleThumbnail getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreTitleThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreTitleThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; addView below attaches
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_store_title_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreTitleThumbnailBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here; the cast object then fills
    // both fields.
    StoreTitleThumbnail titleThumbnailID = (StoreTitleThumbnail) rootView;

    return new LayoutItemStoreTitleThumbnailBinding((StoreTitleThumbnail) rootView, titleThumbnailID
        );
  }
}
