/*
 * Binds the search-suggestion screen: a toolbar with a back button, a filter label, empty and
 * error containers, a progress bar, the suggestion list and a swipe-to-refresh wrapper, all inside
 * a ConstraintLayout root. bind resolves eight children by id, one after another, and throws
 * naming the first id it cannot find. The root itself is exposed both through getRoot and as
 * root2, without a lookup. The inflate overloads create the view tree and delegate to bind, so
 * every instance passes the same checks.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

/**
 * Constructed only in bind because the constructor is private, so every public field refers to a
 * view found in the tree.
 */
public final class FragmentSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnBack;

  /**
   * Typed as TextView, so the layout must put a TextView or a subclass under this id. A view of
   * another type makes bind throw ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final AppCompatTextView filterTitles;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * Refers to the same view as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnBack, @NonNull TextView emptyViewContainer,
      @NonNull PopulatingView errorViewContainer, @NonNull AppCompatTextView filterTitles,
      @NonNull ProgressBar loading, @NonNull MasterListRecyclerView recyclerView,
      @NonNull ConstraintLayout root2, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.filterTitles = filterTitles;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters on the layout's root are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than parent, which
    // is what bind needs. Passing attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnBack, emptyViewContainer, errorViewContainer, filterTitles, loading,
    // recycler_view, swipe_refresh_layout, then toolbar.
    missingId: {
      id = R.id.btnBack;
      IconButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.filterTitles;
      AppCompatTextView filterTitles = ViewBindings.findChildViewById(rootView, id);
      if (filterTitles == null) {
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

      // Taken from the root rather than looked up, so it cannot reach the error path. id still
      // holds R.id.recycler_view until the next assignment.
      ConstraintLayout root2 = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; root2 and rootView go in as the same
      // object.
      return new FragmentSearchSuggestionBinding((ConstraintLayout) rootView, btnBack,
          emptyViewContainer, errorViewContainer, filterTitles, loading, recyclerView, root2,
          swipeRefreshLayout, toolbar);
    }
    // Example: if the toolbar id is absent, every earlier lookup has succeeded, id is
    // R.id.toolbar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
