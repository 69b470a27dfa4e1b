/*
 * Holds typed references to the eight required views of the activity_contextual_bottom_sheet
 * layout under a CoordinatorLayout root. inflate creates the tree and delegates to bind, which
 * resolves the children one at a time in a fixed order: backgroundView, bottomSheet, header,
 * recyclerView, statusArea, toolbar, toolbarTitle, wrapper. The private constructor is called only
 * after all eight are found, so every public field of a returned instance is non-null. The list is
 * an EpoxyRecyclerView, and the toolbar title is a TextView held separately from the Toolbar.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.weldaren.inkr.reader.R;

public final class ActivityContextualBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final View statusArea;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Only bind calls this constructor, passing views it has already checked. The fields are final,
   * so a binding cannot be pointed at other views later.
   */
  private ActivityContextualBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout bottomSheet,
      @NonNull AppCompatTextView header, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull View statusArea, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.header = header;
    this.recyclerView = recyclerView;
    this.statusArea = statusArea;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContextualBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContextualBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand below keeps inflation the same in both cases.
    // The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_contextual_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContextualBottomSheetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so when a break happens it holds the id of the first
    // view that was not found. For example, if header is absent, backgroundView and bottomSheet
    // succeed, id is R.id.header, and the later views are never searched.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusArea;
      View statusArea = ViewBindings.findChildViewById(rootView, id);
      if (statusArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Any other root type fails here with
      // a ClassCastException rather than with the missing-view error.
      return new ActivityContextualBottomSheetBinding((CoordinatorLayout) rootView, backgroundView,
          bottomSheet, header, recyclerView, statusArea, toolbar, toolbarTitle, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
