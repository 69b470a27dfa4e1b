/*
 * Wraps the layout layout_item_quick_filter_unlock_method in a typed holder. The two inflate
 * overloads expand the layout and hand its root to bind. bind looks up the FilterTagGroupView and
 * the AppCompatTextView by id and keeps them in public final fields. bind can also be called
 * directly on a view inflated elsewhere, as long as its root is a ConstraintLayout.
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

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

public final class LayoutItemQuickFilterUnlockMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterTagGroupView unlockMethodFilterID;

  @NonNull
  public final AppCompatTextView unlockMethodHeaderID;

  private LayoutItemQuickFilterUnlockMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterTagGroupView unlockMethodFilterID,
      @NonNull AppCompatTextView unlockMethodHeaderID) {
    this.rootView = rootView;
    this.unlockMethodFilterID = unlockMethodFilterID;
    this.unlockMethodHeaderID = unlockMethodHeaderID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQuickFilterUnlockMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQuickFilterUnlockMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root. Attaching is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_quick_filter_unlock_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuickFilterUnlockMethodBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports the first
    // required view that is missing, checked in field order.
    missingId: {
      id = R.id.unlockMethodFilterID;
      FilterTagGroupView unlockMethodFilterID = ViewBindings.findChildViewById(rootView, id);
      if (unlockMethodFilterID == null) {
        break missingId;
      }

      id = R.id.unlockMethodHeaderID;
      AppCompatTextView unlockMethodHeaderID = ViewBindings.findChildViewById(rootView, id);
      if (unlockMethodHeaderID == null) {
        break missingId;
      }

      return new LayoutItemQuickFilterUnlockMethodBinding((ConstraintLayout) rootView, unlockMethodFilterID,
          unlockMethodHeaderID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
