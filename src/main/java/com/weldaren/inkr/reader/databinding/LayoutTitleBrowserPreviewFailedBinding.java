/*
 * Wraps the layout_title_browser_preview_failed layout, whose CardView root holds one required
 * PopulatingView. Inflation always ends in bind, which looks up that child and throws
 * NullPointerException naming its id when it is absent.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;

public final class LayoutTitleBrowserPreviewFailedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PopulatingView titleBrowserPreviewFailed;

  private LayoutTitleBrowserPreviewFailedBinding(@NonNull CardView rootView,
      @NonNull PopulatingView titleBrowserPreviewFailed) {
    this.rootView = rootView;
    this.titleBrowserPreviewFailed = titleBrowserPreviewFailed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserPreviewFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used here, and the view is attached by the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_browser_preview_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewFailedBinding bind(@NonNull View rootView) {
    // With a single required child, a plain if check replaces the labeled block used for several
    // lookups.
    int id = R.id.titleBrowserPreviewFailed;
    PopulatingView titleBrowserPreviewFailed = ViewBindings.findChildViewById(rootView, id);
    if (titleBrowserPreviewFailed == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a CardView root; any other root type raises ClassCastException here, after
    // the child lookup has succeeded.
    return new LayoutTitleBrowserPreviewFailedBinding((CardView) rootView,
        titleBrowserPreviewFailed);
  }
}
