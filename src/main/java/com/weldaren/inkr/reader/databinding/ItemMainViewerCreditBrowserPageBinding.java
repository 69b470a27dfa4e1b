/*
 * Binds the credit browser page layout, a RelativeLayout holding an ImageBrowserView, a
 * PopulatingView and a ProgressBar, to typed fields. Both inflate overloads end in bind, which
 * finds the three children in order and throws naming the first one absent. The root is cast only
 * once every child is found.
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

import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.image_browser.view.ImageBrowserView;

public final class ItemMainViewerCreditBrowserPageBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind requires the passed root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageBrowserView imageView;

  @NonNull
  public final PopulatingView populatingView;

  /**
   * Looked up through R.id.progress_bar, and the field name is the camelCase form of that ID.
   * Renaming the ID in the layout changes which constant bind must use.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ItemMainViewerCreditBrowserPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageBrowserView imageView, @NonNull PopulatingView populatingView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.populatingView = populatingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerCreditBrowserPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerCreditBrowserPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view to parent itself when asked, so the return
    // value is this layout's root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_viewer_credit_browser_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerCreditBrowserPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Lookups run imageView, then populatingView, then progressBar. If populatingView is missing,
    // id is R.id.populatingView when the block exits, and progressBar is never looked up.
    missingId: {
      id = R.id.imageView;
      ImageBrowserView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.populatingView;
      PopulatingView populatingView = ViewBindings.findChildViewById(rootView, id);
      if (populatingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three children exist. A non-RelativeLayout root throws
      // ClassCastException here.
      return new ItemMainViewerCreditBrowserPageBinding((RelativeLayout) rootView, imageView,
          populatingView, progressBar);
    }
    // Turns the missing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
