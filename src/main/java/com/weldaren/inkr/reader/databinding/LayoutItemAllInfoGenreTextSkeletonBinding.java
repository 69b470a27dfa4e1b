/*
 * Binds a shimmer placeholder for genre text: a ShimmerFrameLayout root holding one child with ID
 * all_info_genre_text. The child is found inside the root, not taken from the root itself, and is
 * exposed only as a View, so no text methods are available on it. Both inflate methods end in
 * bind, which throws a NullPointerException naming that ID if the child is absent.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAllInfoGenreTextSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View allInfoGenreText;

  private LayoutItemAllInfoGenreTextSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View allInfoGenreText) {
    this.rootView = rootView;
    this.allInfoGenreText = allInfoGenreText;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllInfoGenreTextSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllInfoGenreTextSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the shimmer root, which bind searches for the
    // child.
    View root = inflater.inflate(R.layout.layout_item_all_info_genre_text_skeleton, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllInfoGenreTextSkeletonBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out to report its ID.
    int id;
    missingId: {
      // The lookup uses the snake_case ID all_info_genre_text, so the child must carry exactly
      // that ID or the lookup returns null.
      id = R.id.all_info_genre_text;
      View allInfoGenreText = ViewBindings.findChildViewById(rootView, id);
      if (allInfoGenreText == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout, or this cast throws ClassCastException.
      return new LayoutItemAllInfoGenreTextSkeletonBinding((ShimmerFrameLayout) rootView,
          allInfoGenreText);
    }
    // Only one lookup exists, so id here is always R.id.all_info_genre_text, giving a name such as
    // package:id/all_info_genre_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
