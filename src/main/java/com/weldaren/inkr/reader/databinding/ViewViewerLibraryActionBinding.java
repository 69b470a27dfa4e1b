/*
 * Looks up the title text view and the divider of the view_viewer_library_action layout by id and
 * holds them, with the LinearLayout root, in an immutable wrapper. inflate never lets the inflater
 * attach; it adds the root to the parent itself when asked and then passes the root to bind, which
 * creates every instance.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ViewViewerLibraryActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vwDivider;

  private ViewViewerLibraryActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViewerLibraryActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ViewViewerLibraryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_viewer_library_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewViewerLibraryActionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to one error path, and at that point id still
    // names the view that was absent.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other view type throws ClassCastException
      // here.
      return new ViewViewerLibraryActionBinding((LinearLayout) rootView, tvTitle, vwDivider);
    }
    // Example: if tvTitle is found but vwDivider is not, id holds R.id.vwDivider, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
