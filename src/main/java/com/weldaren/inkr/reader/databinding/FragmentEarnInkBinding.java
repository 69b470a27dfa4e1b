/*
 * Binds the fragment_earn_ink layout to eight typed child views, among them a toolbar, a
 * swipe-refresh container and a list, plus its ConstraintLayout root. Both inflate overloads
 * create the tree and pass its root to bind. bind resolves each child by id in a fixed order and
 * calls the private constructor only after all eight are found, so no field is ever null. The
 * first lookup that fails stops binding with a NullPointerException naming that id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class FragmentEarnInkBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton close;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorView;

  @NonNull
  public final IconButton more;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatImageTextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEarnInkBinding(@NonNull ConstraintLayout rootView, @NonNull IconButton close,
      @NonNull TextView emptyViewContainer, @NonNull PopulatingView errorView,
      @NonNull IconButton more, @NonNull MasterListRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatImageTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.emptyViewContainer = emptyViewContainer;
    this.errorView = errorView;
    this.more = more;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnInkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnInkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind. The parent, if
    // given, only shapes the root's layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_earn_ink, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnInkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // findChildViewById looks only below the root, so each id must be on a view inside the layout.
    // A null result breaks out of this block past the return, and the throw then reports the id
    // set just before the failed lookup.
    missingId: {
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

      id = R.id.errorView;
      PopulatingView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.more;
      IconButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.title;
      AppCompatImageTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eight children resolve, so a missing child is reported
      // before a root of the wrong type.
      return new FragmentEarnInkBinding((ConstraintLayout) rootView, close, emptyViewContainer,
          errorView, more, recyclerView, swipeRefreshLayout, title, toolbar);
    }
    // The id number is converted to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
