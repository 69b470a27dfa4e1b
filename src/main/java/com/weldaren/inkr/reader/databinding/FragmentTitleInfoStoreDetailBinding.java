/*
 * Holds typed, non-null references to the views of the fragment_title_info_store_detail layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up twelve child
 * views by id in a fixed order and returns an instance only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first id it could not find. The root must be a
 * RelativeLayout, and it is exposed through getRoot and through the root2 field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.SimpleTitleToolbar;

public final class FragmentTitleInfoStoreDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind places the same object in root2
   * too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final SimpleTitleToolbar infoToolbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it with rootView cast to RelativeLayout, so it is the instance
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root2;

  @NonNull
  public final FrameLayout statusArea;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final View statusAreaFg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View topGradient;

  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Private, so bind is the only path to an instance and no field is ever left null.
   */
  private FragmentTitleInfoStoreDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull TextView emptyViewContainer,
      @NonNull PopulatingView errorViewContainer, @NonNull SimpleTitleToolbar infoToolbar,
      @NonNull ProgressBar loading, @NonNull MasterListRecyclerView recyclerView,
      @NonNull RelativeLayout root2, @NonNull FrameLayout statusArea, @NonNull View statusAreaBg,
      @NonNull View statusAreaFg, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View topGradient, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.infoToolbar = infoToolbar;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.statusArea = statusArea;
    this.statusAreaBg = statusAreaBg;
    this.statusAreaFg = statusAreaFg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topGradient = topGradient;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, without a container to resolve its root
   * layout parameters against.
   */
  @NonNull
  public static FragmentTitleInfoStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given only for layout parameters; the inflate call never attaches, addView does
   * it afterwards, and so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentTitleInfoStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_title_info_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows addView, so a failed lookup leaves the view already added to parent.
    return bind(root);
  }

  /**
   * The type of each lookup is taken from its target variable, so a view with the right id but an
   * incompatible class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentTitleInfoStoreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the return and lands on the error path with id still naming the failed lookup;
    // if infoToolbar is found but loading is not, id is R.id.loading on exit.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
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

      id = R.id.infoToolbar;
      SimpleTitleToolbar infoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (infoToolbar == null) {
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

      // id is not updated here, so a root that is not a RelativeLayout throws ClassCastException,
      // and only after the six lookups above succeed.
      RelativeLayout root2 = (RelativeLayout) rootView;

      id = R.id.statusArea;
      FrameLayout statusArea = ViewBindings.findChildViewById(rootView, id);
      if (statusArea == null) {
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

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      return new FragmentTitleInfoStoreDetailBinding((RelativeLayout) rootView, backgroundView,
          emptyViewContainer, errorViewContainer, infoToolbar, loading, recyclerView, root2,
          statusArea, statusAreaBg, statusAreaFg, swipeRefreshLayout, topGradient, wrapper);
    }
    // getResourceName returns the id's full package:type/entry name, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
