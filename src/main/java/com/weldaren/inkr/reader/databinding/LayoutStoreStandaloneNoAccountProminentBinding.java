/*
 * Wraps the store standalone no-account prominent layout in typed references to its overlay view
 * and its prominent view. inflate builds the view tree from the layout resource and passes the
 * root to bind. bind looks up both children by id and then calls the private constructor, so no
 * binding exists with a null field. If a required view is absent, bind throws a
 * NullPointerException that names that view's resource.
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

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.promient.StoreStandaloneProminentNoAccountView;

public final class LayoutStoreStandaloneNoAccountProminentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlayId;

  @NonNull
  public final StoreStandaloneProminentNoAccountView prominentId;

  private LayoutStoreStandaloneNoAccountProminentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayId, @NonNull StoreStandaloneProminentNoAccountView prominentId) {
    this.rootView = rootView;
    this.overlayId = overlayId;
    this.prominentId = prominentId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreStandaloneNoAccountProminentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreStandaloneNoAccountProminentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding the view and makes it return the layout's own
    // top view rather than the parent; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_store_standalone_no_account_prominent, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreStandaloneNoAccountProminentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block early leaves the failing id in it; if
    // overlayId is found but prominentId is not, the message names prominentId.
    missingId: {
      id = R.id.overlayId;
      View overlayId = ViewBindings.findChildViewById(rootView, id);
      if (overlayId == null) {
        break missingId;
      }

      id = R.id.prominentId;
      StoreStandaloneProminentNoAccountView prominentId = ViewBindings.findChildViewById(rootView, id);
      if (prominentId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutStoreStandaloneNoAccountProminentBinding((ConstraintLayout) rootView,
          overlayId, prominentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
