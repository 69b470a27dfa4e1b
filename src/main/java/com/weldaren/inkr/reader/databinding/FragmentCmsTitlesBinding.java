/*
 * Creates or wraps the fragment_cms_titles tree, rooted at a ConstraintLayout. It keeps typed
 * references to seven required children: an action button, an empty-state text view, an error
 * view, a progress bar, a list, a swipe-refresh wrapper and a toolbar. inflate produces the tree
 * and delegates to bind. bind resolves each child by id in order and builds the binding only when
 * all are present; otherwise it throws, naming the first absent id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public final class FragmentCmsTitlesBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnAction;

  /**
   * Typed as a plain TextView.
   */
  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final ProgressBar loading;

  /**
   * Bound from the layout id recycler_view, so it differs from the field name.
   */
  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * Bound from the layout id swipe_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after every lookup returned non-null.
   */
  private FragmentCmsTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnAction, @NonNull TextView emptyViewContainer,
      @NonNull PopulatingView errorViewContainer, @NonNull ProgressBar loading,
      @NonNull MasterListRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static FragmentCmsTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced for addView.
   */
  @NonNull
  public static FragmentCmsTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return parent instead of the layout
    // root, and bind casts and searches that root.
    View root = inflater.inflate(R.layout.fragment_cms_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmsTitlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id still set to it. For example, if btnAction,
    // emptyViewContainer and errorViewContainer resolve but loading is absent, id is R.id.loading
    // and later ids are never tried.
    missingId: {
      id = R.id.btnAction;
      IconButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      // The cast to ConstraintLayout runs only after all seven lookups. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentCmsTitlesBinding((ConstraintLayout) rootView, btnAction, emptyViewContainer,
          errorViewContainer, loading, recyclerView, swipeRefreshLayout, toolbar);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
