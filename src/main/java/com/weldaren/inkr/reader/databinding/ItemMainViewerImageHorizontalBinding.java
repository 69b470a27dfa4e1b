/*
 * Holds typed references to the views of the item_main_viewer_image_horizontal layout, whose root
 * is an ImageItemView. Both inflate methods end in bind, which finds each required child by ID in
 * a fixed order. The errorView child is wrapped in its own ViewViewerImageErrorBinding, so its
 * inner views are reached through that nested holder rather than directly. The first missing ID
 * ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.HorizontalTouchImageView;
import com.weldaren.inkr.reader.presenter.viewer.view.SmartZoomDebugView;

public final class ItemMainViewerImageHorizontalBinding implements ViewBinding {
  @NonNull
  private final ImageItemView rootView;

  /**
   * A nested holder rather than a view; its root is the child found under R.id.errorView.
   */
  @NonNull
  public final ViewViewerImageErrorBinding errorView;

  @NonNull
  public final HorizontalTouchImageView imgPage;

  @NonNull
  public final AppCompatImageView imgZoomDoublePage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ProgressBar percentProgressBar;

  @NonNull
  public final RelativeLayout readableContentView;

  @NonNull
  public final SmartZoomDebugView smartZoomDebugView;

  private ItemMainViewerImageHorizontalBinding(@NonNull ImageItemView rootView,
      @NonNull ViewViewerImageErrorBinding errorView, @NonNull HorizontalTouchImageView imgPage,
      @NonNull AppCompatImageView imgZoomDoublePage, @NonNull ProgressBar loadingProgressBar,
      @NonNull ProgressBar percentProgressBar, @NonNull RelativeLayout readableContentView,
      @NonNull SmartZoomDebugView smartZoomDebugView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imgPage = imgPage;
    this.imgZoomDoublePage = imgZoomDoublePage;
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
  public static ItemMainViewerImageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent only shapes layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_viewer_image_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerImageHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id naming the child that was not found, which the throw
    // after the block reports.
    missingId: {
      id = R.id.errorView;
      // Fetched as a plain View because only its nested binding is kept.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Binding the nested layout happens before the remaining lookups, so any exception it throws
      // propagates out of this method before imgPage is checked.
      ViewViewerImageErrorBinding binding_errorView = ViewViewerImageErrorBinding.bind(errorView);

      id = R.id.imgPage;
      HorizontalTouchImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.imgZoomDoublePage;
      AppCompatImageView imgZoomDoublePage = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomDoublePage == null) {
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

      // The root itself must be an ImageItemView; another root type fails with ClassCastException
      // only after every child check has passed.
      return new ItemMainViewerImageHorizontalBinding((ImageItemView) rootView, binding_errorView,
          imgPage, imgZoomDoublePage, loadingProgressBar, percentProgressBar, readableContentView,
          smartZoomDebugView);
    }
    // getResourceName converts the numeric ID to its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
