/*
 * Binds a view hierarchy created from the view_title_filter_tag layout, whose root must be a
 * ConstraintLayout, to its edit button, tag group and three divider views. Either inflate overload
 * creates a fresh root, optionally adds it to a parent, and hands it to bind. bind looks up each
 * child by id in a fixed order and throws naming the first one it cannot find.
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

/**
 * Built only through bind, so every public field refers to a view that was found.
 */
public final class ViewTitleFilterTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnEditTag;

  @NonNull
  public final View filterTagBottomDivider;

  @NonNull
  public final FilterTagGroupView filterTagGroup;

  @NonNull
  public final View filterTagTopDivider;

  @NonNull
  public final View tagDivider;

  private ViewTitleFilterTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnEditTag, @NonNull View filterTagBottomDivider,
      @NonNull FilterTagGroupView filterTagGroup, @NonNull View filterTagTopDivider,
      @NonNull View tagDivider) {
    this.rootView = rootView;
    this.btnEditTag = btnEditTag;
    this.filterTagBottomDivider = filterTagBottomDivider;
    this.filterTagGroup = filterTagGroup;
    this.filterTagTopDivider = filterTagTopDivider;
    this.tagDivider = tagDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // parameters here and addView below does the attaching. A true flag with a null parent
    // therefore fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_title_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleFilterTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnEditTag;
      IconButton btnEditTag = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.filterTagBottomDivider;
      View filterTagBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterTagBottomDivider == null) {
        break missingId;
      }

      id = R.id.filterTagGroup;
      FilterTagGroupView filterTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterTagGroup == null) {
        break missingId;
      }

      id = R.id.filterTagTopDivider;
      View filterTagTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterTagTopDivider == null) {
        break missingId;
      }

      id = R.id.tagDivider;
      View tagDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagDivider == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all five children were found.
      return new ViewTitleFilterTagBinding((ConstraintLayout) rootView, btnEditTag,
          filterTagBottomDivider, filterTagGroup, filterTagTopDivider, tagDivider);
    }
    // id names the lookup that broke out of the block, e.g. R.id.filterTagGroup if the tag group
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
