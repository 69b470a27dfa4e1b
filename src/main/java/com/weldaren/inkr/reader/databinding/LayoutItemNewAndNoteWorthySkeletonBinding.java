/*
 * Binds the layout_item_new_and_note_worthy_skeleton layout, which exposes no child views. The
 * binding holds only its ShimmerFrameLayout root, which comes either from inflate or directly from
 * a caller of bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemNewAndNoteWorthySkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutItemNewAndNoteWorthySkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewAndNoteWorthySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewAndNoteWorthySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_item_new_and_note_worthy_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewAndNoteWorthySkeletonBinding bind(@NonNull View rootView) {
    // This guard runs even though the parameter is annotated @NonNull, because that annotation is
    // not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the only remaining check is this cast, which throws
    // ClassCastException if the root is not a ShimmerFrameLayout.
    return new LayoutItemNewAndNoteWorthySkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
