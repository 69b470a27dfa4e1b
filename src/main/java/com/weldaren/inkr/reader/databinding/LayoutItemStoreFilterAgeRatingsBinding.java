/*
 * View binding for an age-ratings filter section: a ConstraintLayout root holding a
 * FilterTagGroupView and a header text view, both found by id. bind looks up the filter first and
 * then the header; the first one missing ends the lookup, and a NullPointerException names its id.
 * The root is cast only after both lookups succeed. inflate inflates unattached and adds the view
 * to the parent itself when attachToParent is true.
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

public final class LayoutItemStoreFilterAgeRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterTagGroupView ageRatingsFilterID;

  @NonNull
  public final AppCompatTextView ageRatingsHeaderID;

  private LayoutItemStoreFilterAgeRatingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterTagGroupView ageRatingsFilterID,
      @NonNull AppCompatTextView ageRatingsHeaderID) {
    this.rootView = rootView;
    this.ageRatingsFilterID = ageRatingsFilterID;
    this.ageRatingsHeaderID = ageRatingsHeaderID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreFilterAgeRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreFilterAgeRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_item_store_filter_age_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreFilterAgeRatingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both children are missing the error names the filter id, not the
      // header's.
      id = R.id.ageRatingsFilterID;
      FilterTagGroupView ageRatingsFilterID = ViewBindings.findChildViewById(rootView, id);
      if (ageRatingsFilterID == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the lookup that failed, which the
      // error message after the block relies on.
      id = R.id.ageRatingsHeaderID;
      AppCompatTextView ageRatingsHeaderID = ViewBindings.findChildViewById(rootView, id);
      if (ageRatingsHeaderID == null) {
        break missingId;
      }

      // Only here is the root cast; a root that is not a ConstraintLayout throws
      // ClassCastException even though both children were found.
      return new LayoutItemStoreFilterAgeRatingsBinding((ConstraintLayout) rootView,
          ageRatingsFilterID, ageRatingsHeaderID);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
