/*
 * Holds typed references to the views of the fragment_main_home layout so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds fourteen required descendants by id and passes them, with the root, to the
 * private constructor. If any lookup comes back empty, construction stops with a
 * NullPointerException naming that id, so a binding object exists only when every field holds a
 * view. All fields are final and set once, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.CircleLottieView;

public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot. bind casts it to ConstraintLayout, so a
   * layout whose top element is any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appName;

  @NonNull
  public final FlatButton btnStoreCategory;

  @NonNull
  public final CircleLottieView dailyFreeInkCircleLottieView;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final IconButton homeSearch;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * Found as a descendant of rootView, so root2 is a different view from the root here, unlike in
   * the Me binding.
   */
  @NonNull
  public final FrameLayout root2;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final View statusAreaFg;

  @NonNull
  public final FrameLayout statusBarAreaId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbarHome;

  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appName, @NonNull FlatButton btnStoreCategory,
      @NonNull CircleLottieView dailyFreeInkCircleLottieView, @NonNull TextView emptyViewContainer,
      @NonNull PopulatingView errorViewContainer, @NonNull IconButton homeSearch,
      @NonNull ProgressBar loading, @NonNull MasterListRecyclerView recyclerView,
      @NonNull FrameLayout root2, @NonNull View statusAreaBg, @NonNull View statusAreaFg,
      @NonNull FrameLayout statusBarAreaId, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbarHome) {
    // The constructor only stores its arguments; the checks all happen in bind, its only caller.
    this.rootView = rootView;
    this.appName = appName;
    this.btnStoreCategory = btnStoreCategory;
    this.dailyFreeInkCircleLottieView = dailyFreeInkCircleLottieView;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.homeSearch = homeSearch;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.statusAreaBg = statusAreaBg;
    this.statusAreaFg = statusAreaFg;
    this.statusBarAreaId = statusBarAreaId;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the layout's own root rather
    // than the parent, while a non-null parent still supplies its layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // Each step assigns id before its lookup, so after a break id holds the one that failed.
    // Because lookups run in a fixed order, only the first missing view is reported. For example,
    // if appName exists but btnStoreCategory does not, the block exits at the second step with id
    // equal to R.id.btnStoreCategory.
    missingId: {
      id = R.id.appName;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The generic result is cast on assignment, so a view of another class carrying this id
      // throws ClassCastException here.
      AppCompatImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnStoreCategory;
      FlatButton btnStoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreCategory == null) {
        break missingId;
      }

      id = R.id.dailyFreeInkCircleLottieView;
      CircleLottieView dailyFreeInkCircleLottieView = ViewBindings.findChildViewById(rootView, id);
      if (dailyFreeInkCircleLottieView == null) {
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

      id = R.id.homeSearch;
      IconButton homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Some layout ids are snake_case while the field names are camelCase. A rename on either
      // side must keep this pairing.
      id = R.id.recycler_view;
      MasterListRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root2;
      FrameLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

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

      id = R.id.toolbarHome;
      Toolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, appName, btnStoreCategory,
          dailyFreeInkCircleLottieView, emptyViewContainer, errorViewContainer, homeSearch, loading,
          recyclerView, root2, statusAreaBg, statusAreaFg, statusBarAreaId, swipeRefreshLayout,
          toolbarHome);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with
    // something like ":id/btnStoreCategory".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and also propagates out of inflate. No partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
