/*
 * Holds a typed reference to the progress bar of the item_main_viewer_loading layout, whose root
 * is a LoadingItemView. Both inflate methods end in bind, which returns the holder when the
 * progress child is found and otherwise throws a NullPointerException naming that ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.LoadingItemView;

public final class ItemMainViewerLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingItemView rootView;

  @NonNull
  public final ProgressBar progress;

  private ItemMainViewerLoadingBinding(@NonNull LoadingItemView rootView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LoadingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_main_viewer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A break can only come from the progress lookup, since it is the only required child.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a LoadingItemView fails here with ClassCastException.
      return new ItemMainViewerLoadingBinding((LoadingItemView) rootView, progress);
    }
    // The missing ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
