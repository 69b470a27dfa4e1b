/*
 * Holds typed, non-null references to the views of the fragment_title_info_store_coming_soon
 * layout. This layout has its own close and more buttons, title and toolbar instead of a shared
 * toolbar view. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * fourteen child views by id in a fixed order and builds an instance only if all are found.
 * Otherwise it throws a NullPointerException naming the first absent id. The root must be a
 * RelativeLayout, and it is reachable through getRoot and through root2.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public final class FragmentTitleInfoStoreComingSoonBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; root2 refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final IconButton btnMore;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * Not found by id: bind assigns rootView cast to RelativeLayout, so this is the same instance as
   * the private rootView.
   */
  @NonNull
  public final RelativeLayout root2;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final View topGradient;

  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentTitleInfoStoreComingSoonBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull IconButton btnClose, @NonNull IconButton btnMore,
      @NonNull TextView emptyViewContainer, @NonNull PopulatingView errorViewContainer,
      @NonNull ProgressBar loading, @NonNull MasterListRecyclerView recyclerView,
      @NonNull RelativeLayout root2, @NonNull View statusAreaBg,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar, @NonNull View toolbarBackground, @NonNull View topGradient,
      @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.statusAreaBg = statusAreaBg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.topGradient = topGradient;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent inflates the layout detached, with no container to resolve its root layout
   * parameters against.
   */
  @NonNull
  public static FragmentTitleInfoStoreComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout parameters; the inflate call never attaches, and
   * addView does so afterwards, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentTitleInfoStoreComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_title_info_store_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view still leaves the inflated root attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Lookups are typed by their target variables, so a view whose id matches but whose class does
   * not, for example a different Toolbar class under R.id.toolbar, throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static FragmentTitleInfoStoreComingSoonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block bypasses the return and reaches the error path with id naming the
    // failed lookup; if btnClose is found but btnMore is not, id holds R.id.btnMore.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMore;
      IconButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      // The cast does not touch id, so a root that is not a RelativeLayout fails with
      // ClassCastException, and only after the first seven lookups have passed.
      RelativeLayout root2 = (RelativeLayout) rootView;

      id = R.id.statusAreaBg;
      View statusAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (statusAreaBg == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; rootView is cast again for the
      // private rootView field.
      return new FragmentTitleInfoStoreComingSoonBinding((RelativeLayout) rootView, backgroundView,
          btnClose, btnMore, emptyViewContainer, errorViewContainer, loading, recyclerView, root2,
          statusAreaBg, swipeRefreshLayout, title, toolbar, toolbarBackground, topGradient, wrapper);
    }
    // getResourceName yields the full package:type/entry name of the id, so the message identifies
    // the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
