/*
 * Gives typed access to the views of fragment_main_me. inflate builds the tree and calls bind,
 * which resolves nine descendants by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. root2 is not searched for; it is the root view itself. The
 * binding therefore holds that view twice: privately as rootView and publicly as root2.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.DecorativeListCell;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public final class FragmentMainMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final DecorativeListCell mainLibraryDownloadingBar;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * This is the same object that getRoot returns. A change made through either reference affects
   * the single top view.
   */
  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final View statusAreaFg;

  @NonNull
  public final FrameLayout statusBarAreaId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMainMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyViewContainer, @NonNull PopulatingView errorViewContainer,
      @NonNull ProgressBar loading, @NonNull DecorativeListCell mainLibraryDownloadingBar,
      @NonNull MasterListRecyclerView recyclerView, @NonNull ConstraintLayout root2,
      @NonNull View statusAreaBg, @NonNull View statusAreaFg, @NonNull FrameLayout statusBarAreaId,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.loading = loading;
    this.mainLibraryDownloadingBar = mainLibraryDownloadingBar;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.statusAreaBg = statusAreaBg;
    this.statusAreaFg = statusAreaFg;
    this.statusBarAreaId = statusBarAreaId;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, and a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // id tracks the lookup in progress. The root2 step does not assign it, so root2 can never be
    // the id reported as missing.
    missingId: {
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

      // The layout id is main_library_downloading_bar while the field is
      // mainLibraryDownloadingBar. Renaming either side must keep this pairing.
      id = R.id.main_library_downloading_bar;
      DecorativeListCell mainLibraryDownloadingBar = ViewBindings.findChildViewById(rootView, id);
      if (mainLibraryDownloadingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MasterListRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root2 is taken without a lookup because findChildViewById searches only descendants and
      // would never return the root. This cast is the same as the one applied to rootView and
      // fails with ClassCastException if the top element is not a ConstraintLayout.
      ConstraintLayout root2 = (ConstraintLayout) rootView;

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

      // Reached only when all nine lookups have found their views.
      return new FragmentMainMeBinding((ConstraintLayout) rootView, emptyViewContainer,
          errorViewContainer, loading, mainLibraryDownloadingBar, recyclerView, root2, statusAreaBg,
          statusAreaFg, statusBarAreaId, swipeRefreshLayout);
    }
    // For example, a layout lacking statusAreaFg produces a message ending in ":id/statusAreaFg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
