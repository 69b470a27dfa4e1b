/*
 * Binds the fragment_store_title_browser layout, rooted in a FrameLayout, to typed fields for its
 * child views. inflate hands the inflated root to bind, which is the only caller of the private
 * constructor. A binding therefore exists only once all seven looked-up views were found.
 * lnlReadingDirection is found as a view and then wrapped in its own
 * ViewTitleBrowserReadingDirectionBinding, and root2 holds the root itself. The field set matches
 * FragmentStoreTitleBrowser3Binding above, minus cornerBackground.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public final class FragmentStoreTitleBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  /**
   * A binding over the included view found under lnlReadingDirection; its own fields, not this
   * class, give access to that view's children.
   */
  @NonNull
  public final ViewTitleBrowserReadingDirectionBinding lnlReadingDirection;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * Not a looked-up child: bind assigns the cast root here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout titleBrowserBottomBar;

  private FragmentStoreTitleBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyViewContainer, @NonNull PopulatingView errorViewContainer,
      @NonNull ViewTitleBrowserReadingDirectionBinding lnlReadingDirection,
      @NonNull ProgressBar loading, @NonNull MasterListRecyclerView recyclerView,
      @NonNull FrameLayout root2, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout titleBrowserBottomBar) {
    this.rootView = rootView;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.lnlReadingDirection = lnlReadingDirection;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBrowserBottomBar = titleBrowserBottomBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreTitleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the inflated root, not for parent. parent only supplies layout params
   * unless attachToParent adds the view to it, and that path needs a non-null parent.
   */
  @NonNull
  public static FragmentStoreTitleBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_title_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id among the descendants of rootView and breaks out at the first null. For
   * example, with both loading and titleBrowserBottomBar absent, the message names only loading,
   * because it is checked first.
   */
  @NonNull
  public static FragmentStoreTitleBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.lnlReadingDirection;
      View lnlReadingDirection = ViewBindings.findChildViewById(rootView, id);
      if (lnlReadingDirection == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups; an exception from it leaves this method at
      // once, ahead of any missing-id error for loading or the views after it.
      ViewTitleBrowserReadingDirectionBinding binding_lnlReadingDirection = ViewTitleBrowserReadingDirectionBinding.bind(lnlReadingDirection);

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

      // The cast is taken in the middle of the sequence, so a root of another type fails with a
      // ClassCastException before the last two ids are tried.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBrowserBottomBar;
      FrameLayout titleBrowserBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserBottomBar == null) {
        break missingId;
      }

      return new FragmentStoreTitleBrowserBinding((FrameLayout) rootView, emptyViewContainer,
          errorViewContainer, binding_lnlReadingDirection, loading, recyclerView, root,
          swipeRefreshLayout, titleBrowserBottomBar);
    }
    // getResourceName gives the full resource name of the failed id, so the message shows a
    // readable name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
