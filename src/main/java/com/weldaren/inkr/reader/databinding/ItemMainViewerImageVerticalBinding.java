/*
 * Holds typed references to the views of the item_main_viewer_image_vertical layout, whose root is
 * an ImageItemView. The inflate methods both end in bind, which looks up each required child by ID
 * in a fixed order. The errorView child is wrapped in a nested ViewViewerImageErrorBinding and
 * exposed only through it. If any ID is absent, bind stops at that one and throws a
 * NullPointerException naming it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.VerticalTouchImageView;
import com.weldaren.inkr.reader.presenter.viewer.view.SmartZoomDebugView;

public final class ItemMainViewerImageVerticalBinding implements ViewBinding {
  @NonNull
  private final ImageItemView rootView;

  /**
   * Nested holder bound to the child found under R.id.errorView, not a view itself.
   */
  @NonNull
  public final ViewViewerImageErrorBinding errorView;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View gradientViewerGate;

  @NonNull
  public final VerticalTouchImageView imgPage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ProgressBar percentProgressBar;

  @NonNull
  public final RelativeLayout readableContentView;

  @NonNull
  public final SmartZoomDebugView smartZoomDebugView;

  private ItemMainViewerImageVerticalBinding(@NonNull ImageItemView rootView,
      @NonNull ViewViewerImageErrorBinding errorView, @NonNull View gradientViewerGate,
      @NonNull VerticalTouchImageView imgPage, @NonNull ProgressBar loadingProgressBar,
      @NonNull ProgressBar percentProgressBar, @NonNull RelativeLayout readableContentView,
      @NonNull SmartZoomDebugView smartZoomDebugView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.gradientViewerGate = gradientViewerGate;
    this.imgPage = imgPage;
    this.loadingProgressBar = loadingProgressBar;
    this.percentProgressBar = percentProgressBar;
    this.readableContentView = readableContentView;
    this.smartZoomDebugView = smartZoomDebugView;
  }

  @Override
  @NonNull
  public ImageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerImageVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerImageVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_viewer_image_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerImageVerticalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still names the child that was
    // missing.
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found; an exception from it
      // propagates before the later children are checked.
      ViewViewerImageErrorBinding binding_errorView = ViewViewerImageErrorBinding.bind(errorView);

      id = R.id.gradientViewerGate;
      View gradientViewerGate = ViewBindings.findChildViewById(rootView, id);
      if (gradientViewerGate == null) {
        break missingId;
      }

      id = R.id.imgPage;
      VerticalTouchImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.percentProgressBar;
      ProgressBar percentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (percentProgressBar == null) {
        break missingId;
      }

      id = R.id.readableContentView;
      RelativeLayout readableContentView = ViewBindings.findChildViewById(rootView, id);
      if (readableContentView == null) {
        break missingId;
      }

      id = R.id.smartZoomDebugView;
      SmartZoomDebugView smartZoomDebugView = ViewBindings.findChildViewById(rootView, id);
      if (smartZoomDebugView == null) {
        break missingId;
      }

      // Casting the root to ImageItemView happens last, so a root of the wrong type fails with
      // ClassCastException only after all children are found.
      return new ItemMainViewerImageVerticalBinding((ImageItemView) rootView, binding_errorView,
          gradientViewerGate, imgPage, loadingProgressBar, percentProgressBar, readableContentView,
          smartZoomDebugView);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
