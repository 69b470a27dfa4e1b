/*
 * Binds the error item layout, whose root is an ErrorItemView, and exposes its single
 * PopulatingView child. Both inflate overloads lead to bind, which throws with the child's
 * resource name if it is missing.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemView;

public final class ItemMainViewerErrorBinding implements ViewBinding {
  /**
   * Root view, typed ErrorItemView. bind casts the passed view to this type.
   */
  @NonNull
  private final ErrorItemView rootView;

  @NonNull
  public final PopulatingView populatingView;

  private ItemMainViewerErrorBinding(@NonNull ErrorItemView rootView,
      @NonNull PopulatingView populatingView) {
    this.rootView = rootView;
    this.populatingView = populatingView;
  }

  @Override
  @NonNull
  public ErrorItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view to parent manually after inflating unattached, so a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_viewer_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.populatingView;
      PopulatingView populatingView = ViewBindings.findChildViewById(rootView, id);
      if (populatingView == null) {
        break missingId;
      }

      // Cast only after the child is found, so a wrong root type gives ClassCastException rather
      // than the missing-view message.
      return new ItemMainViewerErrorBinding((ErrorItemView) rootView, populatingView);
    }
    // With one child, id here can only be R.id.populatingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
