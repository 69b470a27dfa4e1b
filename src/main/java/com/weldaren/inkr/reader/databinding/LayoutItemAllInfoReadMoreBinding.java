/*
 * Binds the read-more row, giving access to its button and progress bar inside a ConstraintLayout
 * root. Both inflate variants call bind, which finds the button and then the progress bar. bind
 * throws a NullPointerException with the resource name of the first one absent, so a binding is
 * returned only when both are present.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAllInfoReadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlatButton allInfoReadMoreButton;

  @NonNull
  public final ProgressBar allInfoReadMoreProgressbar;

  private LayoutItemAllInfoReadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatButton allInfoReadMoreButton,
      @NonNull ProgressBar allInfoReadMoreProgressbar) {
    this.rootView = rootView;
    this.allInfoReadMoreButton = allInfoReadMoreButton;
    this.allInfoReadMoreProgressbar = allInfoReadMoreProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllInfoReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllInfoReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root rather than parent, which keeps
    // the lookups in bind on the right view.
    View root = inflater.inflate(R.layout.layout_item_all_info_read_more, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllInfoReadMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.all_info_read_more_button;
      FlatButton allInfoReadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (allInfoReadMoreButton == null) {
        break missingId;
      }

      // The progress bar is checked only after the button is found, so when both are missing the
      // message names the button's ID.
      id = R.id.all_info_read_more_progressbar;
      ProgressBar allInfoReadMoreProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (allInfoReadMoreProgressbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutItemAllInfoReadMoreBinding((ConstraintLayout) rootView,
          allInfoReadMoreButton, allInfoReadMoreProgressbar);
    }
    // If only the progress bar is missing, id is R.id.all_info_read_more_progressbar, and the
    // message ends with a name such as package:id/all_info_read_more_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
