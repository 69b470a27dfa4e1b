/*
 * Binds the fragment_store_title_browser_3 layout, whose root is a FrameLayout, to typed fields
 * for its child views. The inflate overloads inflate that layout and pass the result to bind, the
 * only caller of the private constructor. bind resolves each required id in turn and stops at the
 * first absent one with an exception that names it. The lnlReadingDirection view is wrapped by
 * passing it to ViewTitleBrowserReadingDirectionBinding.bind, so its own children are resolved
 * there. Compared with FragmentStoreTitleBrowserBinding below, the fields add cornerBackground and
 * the layout resource differs.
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

public final class FragmentStoreTitleBrowser3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View cornerBackground;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  /**
   * A nested binding built in bind from the view found under lnlReadingDirection; that view's
   * children are reached through its fields.
   */
  @NonNull
  public final ViewTitleBrowserReadingDirectionBinding lnlReadingDirection;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * The same object as rootView: bind stores the cast root in both places, so root2 and getRoot()
   * return one FrameLayout.
   */
  @NonNull
  public final FrameLayout root2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout titleBrowserBottomBar;

  /**
   * Private, so instances exist only after bind found all eight looked-up views; root2 is not
   * looked up but is the root itself.
   */
  private FragmentStoreTitleBrowser3Binding(@NonNull FrameLayout rootView,
      @NonNull View cornerBackground, @NonNull TextView emptyViewContainer,
      @NonNull PopulatingView errorViewContainer,
      @NonNull ViewTitleBrowserReadingDirectionBinding lnlReadingDirection,
      @NonNull ProgressBar loading, @NonNull MasterListRecyclerView recyclerView,
      @NonNull FrameLayout root2, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout titleBrowserBottomBar) {
    this.rootView = rootView;
    this.cornerBackground = cornerBackground;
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
  public static FragmentStoreTitleBrowser3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout's own root, then adds it to
   * parent only when asked; attachToParent true with a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static FragmentStoreTitleBrowser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_title_browser_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and throws on the first one missing from rootView's descendants;
   * lnlReadingDirection is checked here only for presence, and its inner views are checked by the
   * nested bind.
   */
  @NonNull
  public static FragmentStoreTitleBrowser3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cornerBackground;
      View cornerBackground = ViewBindings.findChildViewById(rootView, id);
      if (cornerBackground == null) {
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

      id = R.id.lnlReadingDirection;
      View lnlReadingDirection = ViewBindings.findChildViewById(rootView, id);
      if (lnlReadingDirection == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, so if the nested bind throws, the remaining
      // ids are never checked and that exception leaves this method instead of the missing-id one.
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

      // The root cast sits between lookups, so a root that is not a FrameLayout throws a
      // ClassCastException before swipe_refresh_layout and titleBrowserBottomBar are checked.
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

      return new FragmentStoreTitleBrowser3Binding((FrameLayout) rootView, cornerBackground,
          emptyViewContainer, errorViewContainer, binding_lnlReadingDirection, loading, recyclerView,
          root, swipeRefreshLayout, titleBrowserBottomBar);
    }
    // Reached only by breaking out of the block above, with id naming the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
