/*
 * Binds a layout with a ConstraintLayout root, a FlatButton titleQueryClearAll and a text view
 * titleQueryHeader. bind finds the button first and then the text, so a layout missing both
 * reports only the button's id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemTitleQueryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlatButton titleQueryClearAll;

  @NonNull
  public final AppCompatTextView titleQueryHeader;

  private LayoutItemTitleQueryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatButton titleQueryClearAll, @NonNull AppCompatTextView titleQueryHeader) {
    this.rootView = rootView;
    this.titleQueryClearAll = titleQueryClearAll;
    this.titleQueryHeader = titleQueryHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleQueryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleQueryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, which bind needs to
    // search and cast; attaching is done separately only on request.
    View root = inflater.inflate(R.layout.layout_item_title_query_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleQueryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each null result breaks to the code after this block and skips the constructor, with id
    // already set to the id that failed.
    missingId: {
      id = R.id.titleQueryClearAll;
      FlatButton titleQueryClearAll = ViewBindings.findChildViewById(rootView, id);
      if (titleQueryClearAll == null) {
        break missingId;
      }

      id = R.id.titleQueryHeader;
      AppCompatTextView titleQueryHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleQueryHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new LayoutItemTitleQueryHeaderBinding((ConstraintLayout) rootView,
          titleQueryClearAll, titleQueryHeader);
    }
    // When only titleQueryHeader is absent, id holds R.id.titleQueryHeader and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
