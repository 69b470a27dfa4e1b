/*
 * Binds the layout_item_library_shortcut_skeleton layout, a ShimmerFrameLayout root with an image
 * view and two text views inside it. Both inflate overloads go through bind, which looks the three
 * children up by ID and reuses the root itself as shortcutSkeleton. Any child not found ends bind
 * with a NullPointerException naming the missing ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemLibraryShortcutSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconSkeleton;

  /**
   * Same object as rootView, exposed as a named field alongside getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout shortcutSkeleton;

  @NonNull
  public final AppCompatTextView subtitleSkeleton;

  @NonNull
  public final AppCompatTextView titleSkeleton;

  private LayoutItemLibraryShortcutSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView iconSkeleton, @NonNull ShimmerFrameLayout shortcutSkeleton,
      @NonNull AppCompatTextView subtitleSkeleton, @NonNull AppCompatTextView titleSkeleton) {
    this.rootView = rootView;
    this.iconSkeleton = iconSkeleton;
    this.shortcutSkeleton = shortcutSkeleton;
    this.subtitleSkeleton = subtitleSkeleton;
    this.titleSkeleton = titleSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLibraryShortcutSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLibraryShortcutSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_item_library_shortcut_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLibraryShortcutSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconSkeleton;
      AppCompatImageView iconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (iconSkeleton == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than looked up among the children, and
      // this step never sets id. A ClassCastException results if the root is not a
      // ShimmerFrameLayout.
      ShimmerFrameLayout shortcutSkeleton = (ShimmerFrameLayout) rootView;

      id = R.id.subtitleSkeleton;
      AppCompatTextView subtitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSkeleton == null) {
        break missingId;
      }

      id = R.id.titleSkeleton;
      AppCompatTextView titleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (titleSkeleton == null) {
        break missingId;
      }

      return new LayoutItemLibraryShortcutSkeletonBinding((ShimmerFrameLayout) rootView,
          iconSkeleton, shortcutSkeleton, subtitleSkeleton, titleSkeleton);
    }
    // Because the cast sets no id, a break always names iconSkeleton, subtitleSkeleton or
    // titleSkeleton, whichever was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
