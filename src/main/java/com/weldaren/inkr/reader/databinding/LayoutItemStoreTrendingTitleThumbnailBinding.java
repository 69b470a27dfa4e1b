/*
 * Wraps a layout whose root is a StoreTrendingTitleThumbnail, so the inflated tree has exactly one
 * named view and it is the root itself. Both inflate overloads inflate the layout resource and
 * hand the result to bind, which checks for null, casts the root and stores it in both the private
 * root field and the public titleThumbnailID field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.StoreTrendingTitleThumbnail;

public final class LayoutItemStoreTrendingTitleThumbnailBinding implements ViewBinding {
  @NonNull
  private final StoreTrendingTitleThumbnail rootView;

  @NonNull
  public final StoreTrendingTitleThumbnail titleThumbnailID;

  private LayoutItemStoreTrendingTitleThumbnailBinding(
      @NonNull StoreTrendingTitleThumbnail rootView,
      @NonNull StoreTrendingTitleThumbnail titleThumbnailID) {
    this.rootView = rootView;
    this.titleThumbnailID = titleThumbnailID;
  }

  @Override
  @NonNull
  public StoreTrendingTitleThumbnail getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreTrendingTitleThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreTrendingTitleThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the layout params here; attaching happens in the next
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_store_trending_title_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreTrendingTitleThumbnailBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole tree is this one view, so nothing is searched; a root of another type throws
    // ClassCastException.
    StoreTrendingTitleThumbnail titleThumbnailID = (StoreTrendingTitleThumbnail) rootView;

    return new LayoutItemStoreTrendingTitleThumbnailBinding(
        (StoreTrendingTitleThumbnail) rootView, titleThumbnailID);
  }
}
