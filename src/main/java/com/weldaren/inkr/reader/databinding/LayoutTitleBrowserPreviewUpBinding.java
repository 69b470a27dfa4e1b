/*
 * Binds the layout_title_browser_preview_up layout: a ConstraintLayout root, also exposed as
 * background, and one required IconButton. The inflate overloads create the tree, and bind
 * resolves the button by id, throwing with its resource name if it is missing.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutTitleBrowserPreviewUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final IconButton titleBrowserPreviewUp;

  private LayoutTitleBrowserPreviewUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull IconButton titleBrowserPreviewUp) {
    this.rootView = rootView;
    this.background = background;
    this.titleBrowserPreviewUp = titleBrowserPreviewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserPreviewUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_title_browser_preview_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // background is the root itself, cast before any lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before the button is even searched.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // This is the only lookup in the block; id is set first so the shared error path after the
      // block can name it.
      id = R.id.titleBrowserPreviewUp;
      IconButton titleBrowserPreviewUp = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserPreviewUp == null) {
        break missingId;
      }

      return new LayoutTitleBrowserPreviewUpBinding((ConstraintLayout) rootView, background,
          titleBrowserPreviewUp);
    }
    // Reached only when the button lookup breaks out, so the message always names
    // titleBrowserPreviewUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
