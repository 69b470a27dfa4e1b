/*
 * Wraps the vertical reading-break layout, whose root is a ReadingBreakItem, and exposes three
 * descendants as final fields. Callers inflate through either overload or pass an existing view to
 * bind, and every path ends in bind, which resolves each child once. A view lacking any of them
 * makes bind throw, so no binding is built with missing fields.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItem;

public final class ItemMainViewerReadingBreakVerticalBinding implements ViewBinding {
  @NonNull
  private final ReadingBreakItem rootView;

  @NonNull
  public final RelativeLayout readableContentView;

  @NonNull
  public final ConstraintLayout readingBreakItemHolder;

  @NonNull
  public final LinearLayout widgetContainer;

  private ItemMainViewerReadingBreakVerticalBinding(@NonNull ReadingBreakItem rootView,
      @NonNull RelativeLayout readableContentView,
      @NonNull ConstraintLayout readingBreakItemHolder, @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.readableContentView = readableContentView;
    this.readingBreakItemHolder = readingBreakItemHolder;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public ReadingBreakItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainViewerReadingBreakVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout params are built for the root from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerReadingBreakVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater only uses parent to derive layout params;
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_main_viewer_reading_break_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerReadingBreakVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.readableContentView;
      RelativeLayout readableContentView = ViewBindings.findChildViewById(rootView, id);
      if (readableContentView == null) {
        break missingId;
      }

      id = R.id.readingBreakItemHolder;
      ConstraintLayout readingBreakItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (readingBreakItemHolder == null) {
        break missingId;
      }

      id = R.id.widgetContainer;
      LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ReadingBreakItem,
      // even if all three children are present.
      return new ItemMainViewerReadingBreakVerticalBinding((ReadingBreakItem) rootView,
          readableContentView, readingBreakItemHolder, widgetContainer);
    }
    // Only reached by a break; id names the lookup that failed, so if readableContentView is
    // absent the first check fails and its name is reported without the other two being tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
