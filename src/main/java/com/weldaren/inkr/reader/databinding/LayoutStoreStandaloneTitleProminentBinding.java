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
import com.weldaren.inkr.reader.presenter.view.promient.StoreStandaloneProminentTitleView;

public final class LayoutStoreStandaloneTitleProminentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlayId;

  @NonNull
  public final StoreStandaloneProminentTitleView prominentId;

  private LayoutStoreStandaloneTitleProminentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayId, @NonNull StoreStandaloneProminentTitleView prominentId) {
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
  public static LayoutStoreStandaloneTitleProminentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreStandaloneTitleProminentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so root is always the layout's top view and bind
    // receives the right object.
    View root = inflater.inflate(R.layout.layout_store_standalone_title_prominent, parent, false);
    // A true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreStandaloneTitleProminentBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of the block, and the remaining ids are not
    // searched.
    missingId: {
      id = R.id.overlayId;
      View overlayId = ViewBindings.findChildViewById(rootView, id);
      if (overlayId == null) {
        break missingId;
      }

      id = R.id.prominentId;
      StoreStandaloneProminentTitleView prominentId = ViewBindings.findChildViewById(rootView, id);
      if (prominentId == null) {
        break missingId;
      }

      return new LayoutStoreStandaloneTitleProminentBinding((ConstraintLayout) rootView, overlayId,
          prominentId);
    }
    // getResourceName turns the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
