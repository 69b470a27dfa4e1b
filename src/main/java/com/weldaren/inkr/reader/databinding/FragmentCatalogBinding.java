/*
 * Creates or wraps the fragment_catalog view tree and keeps typed references to nine child views
 * plus the root. Both inflate overloads build the tree and pass it to bind. bind resolves each
 * child by id in a fixed order and constructs the binding only if every lookup succeeds. Otherwise
 * it throws, naming the first absent id. All fields are final, so a binding never changes after
 * bind returns it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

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

public final class FragmentCatalogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It holds the same object as root2, because bind
   * passes the cast root view into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnAction;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final ProgressBar loading;

  /**
   * Bound from the layout id recycler_view, so the field name and the id differ.
   */
  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * Not looked up by id. bind casts the root view itself into this slot, so root2 and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final View statusAreaFg;

  @NonNull
  public final FrameLayout statusBarAreaId;

  /**
   * Bound from the layout id swipe_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so every instance comes from bind and has passed every null check
   * there.
   */
  private FragmentCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull IconButton btnAction,
      @NonNull PopulatingView errorViewContainer, @NonNull ProgressBar loading,
      @NonNull MasterListRecyclerView recyclerView, @NonNull ConstraintLayout root2,
      @NonNull View statusAreaBg, @NonNull View statusAreaFg,
      @NonNull FrameLayout statusBarAreaId, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.errorViewContainer = errorViewContainer;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.statusAreaBg = statusAreaBg;
    this.statusAreaFg = statusAreaFg;
    this.statusBarAreaId = statusBarAreaId;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and never added to a view group.
   */
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced for
   * addView.
   */
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching. With true, inflate would return parent
    // rather than the layout root, and bind would search and cast the wrong view. Supplying parent
    // still lets the inflater create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out with id still holding the id just tried; success returns from
    // inside. For example, if btnAction and errorViewContainer resolve but loading does not, id
    // stays R.id.loading and the exception names that entry.
    missingId: {
      id = R.id.btnAction;
      IconButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      // This is a cast, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first four lookups have already run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.statusAreaBg;
      View statusAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (statusAreaBg == null) {
        break missingId;
      }

      id = R.id.statusAreaFg;
      View statusAreaFg = ViewBindings.findChildViewById(rootView, id);
      if (statusAreaFg == null) {
        break missingId;
      }

      id = R.id.statusBarAreaId;
      FrameLayout statusBarAreaId = ViewBindings.findChildViewById(rootView, id);
      if (statusBarAreaId == null) {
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

      return new FragmentCatalogBinding((ConstraintLayout) rootView, btnAction, errorViewContainer,
          loading, recyclerView, root, statusAreaBg, statusAreaFg, statusBarAreaId,
          swipeRefreshLayout, toolbar);
    }
    // getResourceName yields the full package:type/entry name. The local variable missingId does
    // not clash with the block label, since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
