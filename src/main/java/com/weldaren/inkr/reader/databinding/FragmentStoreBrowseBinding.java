/*
 * Binds the views of the store browse layout to typed final fields, so a fragment can reach its
 * toolbar buttons, filter tag controls, list, refresh wrapper and loading, empty and error views
 * without repeated lookups. Both inflate overloads end in bind. bind looks up every child by ID in
 * a fixed order, then either builds the binding through the private constructor or throws an
 * exception naming the first ID not found. The layout root must be a ConstraintLayout, and getRoot
 * hands that same view back.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

public final class FragmentStoreBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnEditTag;

  @NonNull
  public final IconButton btnFilterID;

  @NonNull
  public final IconButton btnQuestionID;

  @NonNull
  public final IconButton btnSearchID;

  @NonNull
  public final IconButton btnShareID;

  @NonNull
  public final IconButton close;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final Group filterGroupID;

  @NonNull
  public final FilterTagGroupView filterTagGroup;

  @NonNull
  public final LinearLayout lnlAction;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind casts the root view and passes it for this
   * field too, so root2 == getRoot() on every instance built here.
   */
  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View tagDivider;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has checked every view argument for null
   * before calling. Each field keeps a reference to the view it was given.
   */
  private FragmentStoreBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnEditTag, @NonNull IconButton btnFilterID,
      @NonNull IconButton btnQuestionID, @NonNull IconButton btnSearchID,
      @NonNull IconButton btnShareID, @NonNull IconButton close,
      @NonNull TextView emptyViewContainer, @NonNull PopulatingView errorViewContainer,
      @NonNull Group filterGroupID, @NonNull FilterTagGroupView filterTagGroup,
      @NonNull LinearLayout lnlAction, @NonNull ProgressBar loading,
      @NonNull MasterListRecyclerView recyclerView, @NonNull ConstraintLayout root2,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View tagDivider,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnEditTag = btnEditTag;
    this.btnFilterID = btnFilterID;
    this.btnQuestionID = btnQuestionID;
    this.btnSearchID = btnSearchID;
    this.btnShareID = btnShareID;
    this.close = close;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.filterGroupID = filterGroupID;
    this.filterTagGroup = filterTagGroup;
    this.lnlAction = lnlAction;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagDivider = tagDivider;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's XML layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // itself rather than the parent; parent still supplies layout params, and addView below does
    // the attaching. parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBrowseBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    // Each lookup sets id before searching, so a break leaves the message pointing at that view.
    // For example, if btnEditTag and btnFilterID resolve but btnQuestionID does not, id ends as
    // R.id.btnQuestionID and the later views are never searched.
    missingId: {
      id = R.id.btnEditTag;
      IconButton btnEditTag = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.btnFilterID;
      IconButton btnFilterID = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterID == null) {
        break missingId;
      }

      id = R.id.btnQuestionID;
      IconButton btnQuestionID = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionID == null) {
        break missingId;
      }

      id = R.id.btnSearchID;
      IconButton btnSearchID = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchID == null) {
        break missingId;
      }

      id = R.id.btnShareID;
      IconButton btnShareID = ViewBindings.findChildViewById(rootView, id);
      if (btnShareID == null) {
        break missingId;
      }

      id = R.id.close;
      IconButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      TextView emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      PopulatingView errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.filterGroupID;
      Group filterGroupID = ViewBindings.findChildViewById(rootView, id);
      if (filterGroupID == null) {
        break missingId;
      }

      id = R.id.filterTagGroup;
      FilterTagGroupView filterTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterTagGroup == null) {
        break missingId;
      }

      id = R.id.lnlAction;
      LinearLayout lnlAction = ViewBindings.findChildViewById(rootView, id);
      if (lnlAction == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MasterListRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits after the recycler view lookup. A root that isn't a ConstraintLayout
      // therefore throws ClassCastException only after the first thirteen children were found; a
      // missing earlier view is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagDivider;
      View tagDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagDivider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view. The root is cast again here for rootView
      // and also passed as root for root2.
      return new FragmentStoreBrowseBinding((ConstraintLayout) rootView, btnEditTag, btnFilterID,
          btnQuestionID, btnSearchID, btnShareID, close, emptyViewContainer, errorViewContainer,
          filterGroupID, filterTagGroup, lnlAction, loading, recyclerView, root,
          swipeRefreshLayout, tagDivider, title, toolbar);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the exception names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
