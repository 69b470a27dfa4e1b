/*
 * Binds a divider item whose RelativeLayout root holds a single view named titleDivider. The
 * inflate overloads inflate the layout resource and pass the result to bind, which finds the
 * divider by id. If the divider is absent, bind throws a NullPointerException with the id's
 * resource name; otherwise the cast root and the divider form the binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemTitleBrowser3DividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View titleDivider;

  private LayoutItemTitleBrowser3DividerBinding(@NonNull RelativeLayout rootView,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleBrowser3DividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleBrowser3DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is a separate addView call, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_title_browser_3_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleBrowser3DividerBinding bind(@NonNull View rootView) {
    int id;
    // Left either by the return with the divider found or by a break that leads to the exception
    // below.
    missingId: {
      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here.
      return new LayoutItemTitleBrowser3DividerBinding((RelativeLayout) rootView, titleDivider);
    }
    // Turns the divider's numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
