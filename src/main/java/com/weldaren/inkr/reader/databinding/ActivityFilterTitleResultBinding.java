/*
 * Keeps typed references to the sixteen required views of the activity_filter_title_result layout,
 * whose root is a ConstraintLayout; among them are a toolbar with icon buttons, a list, a filter
 * tag group, and several text and image views. Either inflate overload builds the layout and hands
 * its root to bind, which looks up each view by ID in field order and constructs the binding only
 * if none is missing. On the first absent ID bind throws instead, so no partly filled binding
 * exists. Fields are final and assigned once by the private constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

public final class ActivityFilterTitleResultBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the root view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton backButton;

  @NonNull
  public final IconButton btnEditTag;

  /**
   * Group is the ConstraintLayout helper, itself a View with an ID, so bind finds it the same way
   * as the visible views.
   */
  @NonNull
  public final Group filterNoResultGroup;

  @NonNull
  public final PopulatingView filterResultPopulatingView;

  @NonNull
  public final View filterTagDivider;

  @NonNull
  public final Group filterTagEmptyGroup;

  /**
   * FilterTagGroupView comes from this app's catalog widget package; bind only checks that a view
   * of that class exists under this ID.
   */
  @NonNull
  public final FilterTagGroupView filterTagGroup;

  @NonNull
  public final AppCompatImageView imgFilterTagEmpty;

  @NonNull
  public final IconButton moreButton;

  /**
   * Declared as EpoxyRecyclerView rather than RecyclerView, so the layout must use that subclass
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final IconButton searchButton;

  @NonNull
  public final View tagDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFilterTagEmpty;

  @NonNull
  public final AppCompatTextView tvNoResult;

  @NonNull
  public final AppCompatTextView tvNoResultMsg;

  /**
   * Private constructor; its arguments are the views bind has just found, passed in field order.
   */
  private ActivityFilterTitleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton backButton, @NonNull IconButton btnEditTag,
      @NonNull Group filterNoResultGroup, @NonNull PopulatingView filterResultPopulatingView,
      @NonNull View filterTagDivider, @NonNull Group filterTagEmptyGroup,
      @NonNull FilterTagGroupView filterTagGroup, @NonNull AppCompatImageView imgFilterTagEmpty,
      @NonNull IconButton moreButton, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull IconButton searchButton, @NonNull View tagDivider, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvFilterTagEmpty, @NonNull AppCompatTextView tvNoResult,
      @NonNull AppCompatTextView tvNoResultMsg) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnEditTag = btnEditTag;
    this.filterNoResultGroup = filterNoResultGroup;
    this.filterResultPopulatingView = filterResultPopulatingView;
    this.filterTagDivider = filterTagDivider;
    this.filterTagEmptyGroup = filterTagEmptyGroup;
    this.filterTagGroup = filterTagGroup;
    this.imgFilterTagEmpty = imgFilterTagEmpty;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.tagDivider = tagDivider;
    this.toolbar = toolbar;
    this.tvFilterTagEmpty = tvFilterTagEmpty;
    this.tvNoResult = tvNoResult;
    this.tvNoResultMsg = tvNoResultMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, returned with its ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static ActivityFilterTitleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTitleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout params here; passing false keeps the return value as the
    // layout root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_filter_title_result, parent, false);
    if (attachToParent) {
      // The root is attached to parent only after it is inflated, and bind still gets the root
      // itself, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTitleResultBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left, and id holds that view's ID.
    int id;
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches below rootView; a view
      // found with a different class than the local's type raises ClassCastException at this
      // assignment.
      id = R.id.backButton;
      IconButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnEditTag;
      IconButton btnEditTag = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.filterNoResultGroup;
      Group filterNoResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterNoResultGroup == null) {
        break missingId;
      }

      id = R.id.filterResultPopulatingView;
      PopulatingView filterResultPopulatingView = ViewBindings.findChildViewById(rootView, id);
      if (filterResultPopulatingView == null) {
        break missingId;
      }

      id = R.id.filterTagDivider;
      View filterTagDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterTagDivider == null) {
        break missingId;
      }

      id = R.id.filterTagEmptyGroup;
      Group filterTagEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterTagEmptyGroup == null) {
        break missingId;
      }

      id = R.id.filterTagGroup;
      FilterTagGroupView filterTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterTagGroup == null) {
        break missingId;
      }

      id = R.id.imgFilterTagEmpty;
      AppCompatImageView imgFilterTagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterTagEmpty == null) {
        break missingId;
      }

      id = R.id.moreButton;
      IconButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      IconButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tagDivider;
      View tagDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilterTagEmpty;
      AppCompatTextView tvFilterTagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTagEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      AppCompatTextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvNoResultMsg;
      AppCompatTextView tvNoResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultMsg == null) {
        break missingId;
      }

      // Reached only after all sixteen views were found; the ConstraintLayout cast fails with
      // ClassCastException if the layout's root is some other class.
      return new ActivityFilterTitleResultBinding((ConstraintLayout) rootView, backButton,
          btnEditTag, filterNoResultGroup, filterResultPopulatingView, filterTagDivider,
          filterTagEmptyGroup, filterTagGroup, imgFilterTagEmpty, moreButton, recyclerView,
          searchButton, tagDivider, toolbar, tvFilterTagEmpty, tvNoResult, tvNoResultMsg);
    }
    // Say toolbar is absent while all earlier views exist: the block is left with id set to
    // R.id.toolbar, and the message ends with a name like package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a layout missing a required view; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
