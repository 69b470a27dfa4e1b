/*
 * Inflates the suggest layout and gathers its close button, recycler view and toolbar into one
 * immutable holder. Both inflate overloads funnel into bind, which either builds the holder or
 * throws an exception naming the first view it could not find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

/**
 * A view binding class for the layout file activity_suggest.xml.
 */
public final class ActivitySuggestBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.briravia.ui.kit.IconButton btnClose;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView suggestRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private ActivitySuggestBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.briravia.ui.kit.IconButton btnClose,
      @NonNull com.airbnb.epoxy.EpoxyRecyclerView suggestRecyclerView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.suggestRecyclerView = suggestRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a real parent with attach false still gives the root layout params from that parent;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id looked up, so breaking out of this block leaves it
    // pointing at the view that was missing.
    missingId: {
      id = R.id.btnClose;
      com.briravia.ui.kit.IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.suggestRecyclerView;
      com.airbnb.epoxy.EpoxyRecyclerView suggestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySuggestBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnClose, suggestRecyclerView, toolbar);
    }
    // Example: if the toolbar lookup fails, id is R.id.toolbar and the message ends with that id's
    // resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
