/*
 * Binds the filter-result tag row layout. The second inflate call builds the view tree from the
 * layout resource, then hands its root to bind. bind looks up the add button, the tag group and
 * the divider by ID under a ConstraintLayout root and stores them in final fields. Both entry
 * points end in the same lookups, so a layout lacking any of the three IDs fails when the binding
 * is created, not later when a field is used.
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

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

public final class LayoutItemFilterResultTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnAddTag;

  @NonNull
  public final FilterTagGroupView filterTagGroup;

  @NonNull
  public final View tagDivider;

  private LayoutItemFilterResultTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnAddTag, @NonNull FilterTagGroupView filterTagGroup,
      @NonNull View tagDivider) {
    this.rootView = rootView;
    this.btnAddTag = btnAddTag;
    this.filterTagGroup = filterTagGroup;
    this.tagDivider = tagDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFilterResultTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFilterResultTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, while a given parent still supplies layout params. Attaching is done by hand below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_filter_result_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFilterResultTagBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched, so a break out of this block leaves
    // exactly the missing view's ID for the error below.
    missingId: {
      id = R.id.btnAddTag;
      IconButton btnAddTag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

      id = R.id.filterTagGroup;
      FilterTagGroupView filterTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterTagGroup == null) {
        break missingId;
      }

      id = R.id.tagDivider;
      View tagDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagDivider == null) {
        break missingId;
      }

      return new LayoutItemFilterResultTagBinding((ConstraintLayout) rootView, btnAddTag,
          filterTagGroup, tagDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
