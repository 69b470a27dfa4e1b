/*
 * Binds layout_close_viewer_widget, whose ConstraintLayout root holds a SolidButton and a
 * FlatButton. Both inflate overloads inflate the resource and call bind. bind looks up the two
 * buttons by ID and exposes the root twice, through getRoot and through closeViewerWidget. Only
 * the two button IDs can therefore be reported missing, as a NullPointerException naming the
 * absent resource.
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

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class LayoutCloseViewerWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SolidButton closeViewerButton;

  /**
   * Refers to the same object getRoot returns, since bind fills it from the root cast rather than
   * from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout closeViewerWidget;

  @NonNull
  public final FlatButton seeOtherChapter;

  private LayoutCloseViewerWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SolidButton closeViewerButton, @NonNull ConstraintLayout closeViewerWidget,
      @NonNull FlatButton seeOtherChapter) {
    this.rootView = rootView;
    this.closeViewerButton = closeViewerButton;
    this.closeViewerWidget = closeViewerWidget;
    this.seeOtherChapter = seeOtherChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloseViewerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloseViewerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done separately so that bind receives
    // the root, not the parent.
    View root = inflater.inflate(R.layout.layout_close_viewer_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloseViewerWidgetBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress. After a break it identifies which button was absent.
    int id;
    missingId: {
      id = R.id.closeViewerButton;
      SolidButton closeViewerButton = ViewBindings.findChildViewById(rootView, id);
      if (closeViewerButton == null) {
        break missingId;
      }

      // The root view itself is the widget container
      ConstraintLayout closeViewerWidget = (ConstraintLayout) rootView;

      // Checked after closeViewerButton, so it is reported missing only when that button was
      // found.
      id = R.id.seeOtherChapter;
      FlatButton seeOtherChapter = ViewBindings.findChildViewById(rootView, id);
      if (seeOtherChapter == null) {
        break missingId;
      }

      // Both root casts throw ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutCloseViewerWidgetBinding((ConstraintLayout) rootView, closeViewerButton,
          closeViewerWidget, seeOtherChapter);
    }
    // Turns the failed numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
