/*
 * Wraps the layout_title_browser_preview_space layout, which has no child views to bind, so the
 * holder keeps only the root View. bind just checks the root for null and wraps it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutTitleBrowserPreviewSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutTitleBrowserPreviewSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserPreviewSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the root and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_title_browser_preview_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewSpaceBinding bind(@NonNull View rootView) {
    // Without this check, a null root would give a holder whose getRoot returns null. Instead it
    // fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTitleBrowserPreviewSpaceBinding(rootView);
  }
}
