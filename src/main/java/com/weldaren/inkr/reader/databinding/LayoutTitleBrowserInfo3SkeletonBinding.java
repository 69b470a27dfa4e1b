/*
 * Binds the skeleton placeholder for the third title-browser info layout to three typed child
 * views under a FrameLayout root. Inflation produces the root view, and bind resolves the children
 * by id. The binding is built only when all three are found; otherwise a NullPointerException
 * names the first missing id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutTitleBrowserInfo3SkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconButton titleBrowserPreviewUp;

  @NonNull
  public final Thumbnail titleBrowserSkeletonThumbnail;

  @NonNull
  public final View top;

  private LayoutTitleBrowserInfo3SkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull IconButton titleBrowserPreviewUp,
      @NonNull Thumbnail titleBrowserSkeletonThumbnail, @NonNull View top) {
    this.rootView = rootView;
    this.titleBrowserPreviewUp = titleBrowserPreviewUp;
    this.titleBrowserSkeletonThumbnail = titleBrowserSkeletonThumbnail;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserInfo3SkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserInfo3SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the skeleton view itself. Passing the parent
    // still lets the view take layout params from it.
    View root = inflater.inflate(R.layout.layout_title_browser_info_3_skeleton, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserInfo3SkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are resolved in the order titleBrowserPreviewUp, titleBrowserSkeletonThumbnail,
      // then top. This order decides which id the error reports when more than one is absent.
      id = R.id.titleBrowserPreviewUp;
      IconButton titleBrowserPreviewUp = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserPreviewUp == null) {
        break missingId;
      }

      id = R.id.titleBrowserSkeletonThumbnail;
      Thumbnail titleBrowserSkeletonThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserSkeletonThumbnail == null) {
        break missingId;
      }

      id = R.id.top;
      // The search runs below the root, so the root view itself cannot satisfy this lookup even if
      // it carries the id.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new LayoutTitleBrowserInfo3SkeletonBinding((FrameLayout) rootView,
          titleBrowserPreviewUp, titleBrowserSkeletonThumbnail, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
