/*
 * Holds the shimmer skeleton for an update detail header: genre, subtext and title placeholders
 * plus a Thumbnail widget. Inflation in either overload ends in bind, which resolves the four
 * children in a fixed order before constructing the holder. A binding that is returned therefore
 * has every field set. The root must be a ShimmerFrameLayout for the cast in bind to succeed.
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
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutUpdateDetailHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View skeletonGenre;

  @NonNull
  public final View skeletonSubtext;

  /**
   * Unlike the other placeholders, this one is typed as Thumbnail, so the view at this id in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final Thumbnail skeletonThumbnail;

  @NonNull
  public final View skeletonTitle;

  private LayoutUpdateDetailHeaderSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View skeletonGenre, @NonNull View skeletonSubtext,
      @NonNull Thumbnail skeletonThumbnail, @NonNull View skeletonTitle) {
    this.rootView = rootView;
    this.skeletonGenre = skeletonGenre;
    this.skeletonSubtext = skeletonSubtext;
    this.skeletonThumbnail = skeletonThumbnail;
    this.skeletonTitle = skeletonTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDetailHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDetailHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_update_detail_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDetailHeaderSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.skeletonGenre;
      View skeletonGenre = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGenre == null) {
        break missingId;
      }

      id = R.id.skeletonSubtext;
      View skeletonSubtext = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSubtext == null) {
        break missingId;
      }

      id = R.id.skeletonThumbnail;
      // The generic lookup infers Thumbnail from the assignment. A view of another class at this
      // id throws ClassCastException here instead of taking the missing-view path.
      Thumbnail skeletonThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (skeletonThumbnail == null) {
        break missingId;
      }

      id = R.id.skeletonTitle;
      View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      return new LayoutUpdateDetailHeaderSkeletonBinding((ShimmerFrameLayout) rootView,
          skeletonGenre, skeletonSubtext, skeletonThumbnail, skeletonTitle);
    }
    // Trace: genre and subtext are found and the thumbnail is missing, so id stays at
    // skeletonThumbnail and the title is never searched. getResourceName then turns that id into
    // the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
