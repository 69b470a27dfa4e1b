/*
 * Binds the view_title_grid_strip layout's views to six typed fields: a store context area, a
 * dummy badge, dummy and real titles, a more button and a badge thumbnail. inflate attaches the
 * layout into the caller's parent and binds that parent, while bind alone can wrap any view
 * containing these ids. Each id is looked up in declaration order. The first one missing causes a
 * NullPointerException naming it, so no partially filled binding is ever returned.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public final class ViewTitleGridStripBinding implements ViewBinding {
  /**
   * Stored as a plain View because the bound root may be any container, including a parent passed
   * to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StoreContextAreaView storeContextAreaView;

  @NonNull
  public final View titleGridItemDummyBadge;

  @NonNull
  public final AppCompatTextView titleGridItemDummyTitle;

  @NonNull
  public final IconButton titleGridItemMore;

  @NonNull
  public final ThumbnailWithBadge titleGridItemThumbnailWithBadge;

  @NonNull
  public final AppCompatTextView titleGridItemTitle;

  private ViewTitleGridStripBinding(@NonNull View rootView,
      @NonNull StoreContextAreaView storeContextAreaView,
      @NonNull View titleGridItemDummyBadge, @NonNull AppCompatTextView titleGridItemDummyTitle,
      @NonNull IconButton titleGridItemMore,
      @NonNull ThumbnailWithBadge titleGridItemThumbnailWithBadge,
      @NonNull AppCompatTextView titleGridItemTitle) {
    this.rootView = rootView;
    this.storeContextAreaView = storeContextAreaView;
    this.titleGridItemDummyBadge = titleGridItemDummyBadge;
    this.titleGridItemDummyTitle = titleGridItemDummyTitle;
    this.titleGridItemMore = titleGridItemMore;
    this.titleGridItemThumbnailWithBadge = titleGridItemThumbnailWithBadge;
    this.titleGridItemTitle = titleGridItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleGridStripBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull does not reject null at run time; it fails before any
    // inflation with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated views to parent directly; calling this twice on one parent would add a
    // second set of views with the same ids.
    inflater.inflate(R.layout.view_title_grid_strip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleGridStripBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records its id before searching so the failure path can name it; e.g. a missing
    // more button leaves id as R.id.titleGridItemMore.
    missingId: {
      id = R.id.storeContextAreaView;
      StoreContextAreaView storeContextAreaView = ViewBindings.findChildViewById(rootView, id);
      if (storeContextAreaView == null) {
        break missingId;
      }

      id = R.id.titleGridItemDummyBadge;
      View titleGridItemDummyBadge = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemDummyBadge == null) {
        break missingId;
      }

      id = R.id.titleGridItemDummyTitle;
      AppCompatTextView titleGridItemDummyTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemDummyTitle == null) {
        break missingId;
      }

      id = R.id.titleGridItemMore;
      IconButton titleGridItemMore = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemMore == null) {
        break missingId;
      }

      id = R.id.titleGridItemThumbnailWithBadge;
      // The inferred type is ThumbnailWithBadge; a view of another class with this id throws
      // ClassCastException here instead of the missing-view error.
      ThumbnailWithBadge titleGridItemThumbnailWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemThumbnailWithBadge == null) {
        break missingId;
      }

      id = R.id.titleGridItemTitle;
      AppCompatTextView titleGridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemTitle == null) {
        break missingId;
      }

      // All six children were found, so every argument passed here is non-null.
      return new ViewTitleGridStripBinding(rootView, storeContextAreaView,
          titleGridItemDummyBadge, titleGridItemDummyTitle, titleGridItemMore,
          titleGridItemThumbnailWithBadge, titleGridItemTitle);
    }
    // id refers to the first failed lookup because the block exits at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
