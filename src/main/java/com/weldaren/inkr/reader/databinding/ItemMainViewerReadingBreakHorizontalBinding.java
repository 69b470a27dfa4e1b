/*
 * Wraps the horizontal reading-break layout, whose root is a ReadingBreakItem, and exposes three
 * of its descendants as final fields. Both inflate overloads end in bind, which looks up every
 * child once and throws before construction if any is absent. The constructor is private and
 * reached only from bind, so a returned binding never holds a null field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItem;

public final class ItemMainViewerReadingBreakHorizontalBinding implements ViewBinding {
  @NonNull
  private final ReadingBreakItem rootView;

  @NonNull
  public final RelativeLayout readableContentView;

  @NonNull
  public final NestedScrollView readingBreakItemHolder;

  @NonNull
  public final LinearLayout widgetContainer;

  private ItemMainViewerReadingBreakHorizontalBinding(@NonNull ReadingBreakItem rootView,
      @NonNull RelativeLayout readableContentView, @NonNull NestedScrollView readingBreakItemHolder,
      @NonNull LinearLayout widgetContainer) {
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
  public static ItemMainViewerReadingBreakHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no parent from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainViewerReadingBreakHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params for the
    // root; attaching is left to the next step, and attachToParent set with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_main_viewer_reading_break_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainViewerReadingBreakHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.readableContentView;
      RelativeLayout readableContentView = ViewBindings.findChildViewById(rootView, id);
      if (readableContentView == null) {
        break missingId;
      }

      id = R.id.readingBreakItemHolder;
      NestedScrollView readingBreakItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (readingBreakItemHolder == null) {
        break missingId;
      }

      id = R.id.widgetContainer;
      LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ReadingBreakItem, even after all
      // three children were found.
      return new ItemMainViewerReadingBreakHorizontalBinding((ReadingBreakItem) rootView,
          readableContentView, readingBreakItemHolder, widgetContainer);
    }
    // Reached only through a break, with id still holding the ID that was not found; for a layout
    // lacking widgetContainer, the first two lookups succeed and the third ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
