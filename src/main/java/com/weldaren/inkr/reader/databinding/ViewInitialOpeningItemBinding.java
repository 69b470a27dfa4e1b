/*
 * Binds the view_initial_opening_item layout by plain id lookup, with no data-binding expressions.
 * inflate adds the layout's views to a required parent and then binds against that parent, so the
 * parent becomes the root that getRoot returns. bind looks up six views in a fixed order and fails
 * on the first one it cannot find, naming its resource. The error area is found as a view and
 * wrapped in its own nested binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldaren.inkr.reader.R;

public final class ViewInitialOpeningItemBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Nested binding for the error area, built from the view found under R.id.errorView.
   */
  @NonNull
  public final ViewViewerImageErrorBinding errorView;

  @NonNull
  public final View gradientOpening;

  @NonNull
  public final RoundedImageView imgPage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ProgressBar percentProgressBar;

  @NonNull
  public final View vwDivider;

  private ViewInitialOpeningItemBinding(@NonNull View rootView,
      @NonNull ViewViewerImageErrorBinding errorView, @NonNull View gradientOpening,
      @NonNull RoundedImageView imgPage, @NonNull ProgressBar loadingProgressBar,
      @NonNull ProgressBar percentProgressBar, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.gradientOpening = gradientOpening;
    this.imgPage = imgPage;
    this.loadingProgressBar = loadingProgressBar;
    this.percentProgressBar = percentProgressBar;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInitialOpeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, since the annotation alone does not stop a null
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is called on
    // parent rather than on a returned view.
    inflater.inflate(R.layout.view_initial_opening_item, parent);
    return bind(parent);
  }

  /**
   * Requires all six ids under rootView; otherwise it throws NullPointerException naming the first
   * missing one.
   */
  @NonNull
  public static ViewInitialOpeningItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so when a lookup returns null, the break leaves id
    // holding that view's id. For example, if imgPage is absent, the block stops there and the
    // message names imgPage's resource, even if later views are also absent.
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ViewViewerImageErrorBinding binding_errorView = ViewViewerImageErrorBinding.bind(errorView);

      id = R.id.gradientOpening;
      View gradientOpening = ViewBindings.findChildViewById(rootView, id);
      if (gradientOpening == null) {
        break missingId;
      }

      id = R.id.imgPage;
      RoundedImageView imgPage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      return new ViewInitialOpeningItemBinding(rootView, binding_errorView, gradientOpening,
          imgPage, loadingProgressBar, percentProgressBar, vwDivider);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
