/*
 * Gives typed access to the views of the book-cover title browser layout and is built the same way
 * as the admin-tools binding. inflate creates the tree from
 * R.layout.fragment_book_cover_title_browser, and bind resolves each child by ID before the
 * private constructor stores them. Two fields differ from plain lookups. lnlReadingDirection is a
 * nested binding wrapped around a found view, and root2 is not looked up at all but is the root
 * itself. A missing ID aborts bind with an exception naming the first absent view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public final class FragmentBookCoverTitleBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods on it and no class check is made on
   * the found view beyond View.
   */
  @NonNull
  public final View botGradientId;

  @NonNull
  public final View botSolidId;

  @NonNull
  public final View cornerBackground;

  @NonNull
  public final TextView emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  /**
   * A nested binding object rather than a view, so its children are reached through its own
   * fields.
   */
  @NonNull
  public final ViewTitleBrowserReadingDirectionBinding lnlReadingDirection;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  /**
   * The same object as rootView, cast to FrameLayout in bind, so changes made through root2 affect
   * the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout root2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatImageView thumbnailCoverID;

  @NonNull
  public final FrameLayout titleBrowserBottomBar;

  @NonNull
  public final View topGradientId;

  @NonNull
  public final Space vSpaceID;

  /**
   * Private, so only bind calls it. It stores arguments unchecked because bind has already
   * rejected each null.
   */
  private FragmentBookCoverTitleBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull View botGradientId, @NonNull View botSolidId, @NonNull View cornerBackground,
      @NonNull TextView emptyViewContainer, @NonNull PopulatingView errorViewContainer,
      @NonNull ViewTitleBrowserReadingDirectionBinding lnlReadingDirection,
      @NonNull ProgressBar loading, @NonNull MasterListRecyclerView recyclerView,
      @NonNull FrameLayout root2, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatImageView thumbnailCoverID, @NonNull FrameLayout titleBrowserBottomBar,
      @NonNull View topGradientId, @NonNull Space vSpaceID) {
    this.rootView = rootView;
    this.botGradientId = botGradientId;
    this.botSolidId = botSolidId;
    this.cornerBackground = cornerBackground;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.lnlReadingDirection = lnlReadingDirection;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thumbnailCoverID = thumbnailCoverID;
    this.titleBrowserBottomBar = titleBrowserBottomBar;
    this.topGradientId = topGradientId;
    this.vSpaceID = vSpaceID;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookCoverTitleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookCoverTitleBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. parent only
    // supplies layout params, and the addView below attaches when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_book_cover_title_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since it is cast both for root2 and for the root field.
   */
  @NonNull
  public static FragmentBookCoverTitleBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.botGradientId;
      View botGradientId = ViewBindings.findChildViewById(rootView, id);
      if (botGradientId == null) {
        break missingId;
      }

      id = R.id.botSolidId;
      View botSolidId = ViewBindings.findChildViewById(rootView, id);
      if (botSolidId == null) {
        break missingId;
      }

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

      // Only the container view is required here. Its inner views are resolved by the nested
      // binding's own bind, not by this method.
      id = R.id.lnlReadingDirection;
      View lnlReadingDirection = ViewBindings.findChildViewById(rootView, id);
      if (lnlReadingDirection == null) {
        break missingId;
      }
      ViewTitleBrowserReadingDirectionBinding binding_lnlReadingDirection = ViewTitleBrowserReadingDirectionBinding.bind(lnlReadingDirection);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The IDs recycler_view and swipe_refresh_layout are snake_case, while the fields are
      // camelCase, so renaming one does not rename the other.
      id = R.id.recycler_view;
      MasterListRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException even if a later child is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailCoverID;
      AppCompatImageView thumbnailCoverID = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCoverID == null) {
        break missingId;
      }

      id = R.id.titleBrowserBottomBar;
      FrameLayout titleBrowserBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserBottomBar == null) {
        break missingId;
      }

      id = R.id.topGradientId;
      View topGradientId = ViewBindings.findChildViewById(rootView, id);
      if (topGradientId == null) {
        break missingId;
      }

      id = R.id.vSpaceID;
      Space vSpaceID = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceID == null) {
        break missingId;
      }

      return new FragmentBookCoverTitleBrowserBinding((FrameLayout) rootView, botGradientId,
          botSolidId, cornerBackground, emptyViewContainer, errorViewContainer,
          binding_lnlReadingDirection, loading, recyclerView, root, swipeRefreshLayout,
          thumbnailCoverID, titleBrowserBottomBar, topGradientId, vSpaceID);
    }
    // Reached only through a break. id holds the failed lookup's ID, and the message names that
    // one view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
