/*
 * Binds the ten child views of a title list style row to final fields, including two constraint
 * Group views and a store context area view. inflate attaches the layout's children to the
 * caller's parent and passes that parent to bind. bind looks up each ID in turn and fails with the
 * resource name of the first one missing. Callers get either a complete binding or an exception,
 * never a partly filled one.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public final class ViewTitleListStyleBinding implements ViewBinding {
  /**
   * Holds the view that bind searched. After inflate this is the caller's parent, so getRoot
   * returns the parent rather than a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StoreContextAreaView badgeGroup;

  /**
   * Group is a constraint helper, yet it is required and looked up by ID like any drawn view.
   */
  @NonNull
  public final Group groupWithBadge;

  @NonNull
  public final Group groupWithoutBadge;

  @NonNull
  public final IconButton titleListItemButton;

  @NonNull
  public final View titleListItemDivider;

  @NonNull
  public final AppCompatTextView titleListItemSubtitle;

  @NonNull
  public final AppCompatTextView titleListItemSubtitle1;

  @NonNull
  public final ThumbnailWithBadge titleListItemThumbnailWithBadge;

  @NonNull
  public final AppCompatTextView titleListItemTitle;

  @NonNull
  public final AppCompatTextView titleListItemTitle1;

  private ViewTitleListStyleBinding(@NonNull View rootView,
      @NonNull StoreContextAreaView badgeGroup, @NonNull Group groupWithBadge,
      @NonNull Group groupWithoutBadge, @NonNull IconButton titleListItemButton,
      @NonNull View titleListItemDivider, @NonNull AppCompatTextView titleListItemSubtitle,
      @NonNull AppCompatTextView titleListItemSubtitle1,
      @NonNull ThumbnailWithBadge titleListItemThumbnailWithBadge,
      @NonNull AppCompatTextView titleListItemTitle, @NonNull AppCompatTextView titleListItemTitle1) {
    this.rootView = rootView;
    this.badgeGroup = badgeGroup;
    this.groupWithBadge = groupWithBadge;
    this.groupWithoutBadge = groupWithoutBadge;
    this.titleListItemButton = titleListItemButton;
    this.titleListItemDivider = titleListItemDivider;
    this.titleListItemSubtitle = titleListItemSubtitle;
    this.titleListItemSubtitle1 = titleListItemSubtitle1;
    this.titleListItemThumbnailWithBadge = titleListItemThumbnailWithBadge;
    this.titleListItemTitle = titleListItemTitle;
    this.titleListItemTitle1 = titleListItemTitle1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleListStyleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here,
    // naming the argument, before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children are added straight into parent. The return value is dropped because
    // bind works on parent itself.
    inflater.inflate(R.layout.view_title_list_style, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleListStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
    // The order below decides which ID is reported when more than one is missing.
    missingId: {
      id = R.id.badgeGroup;
      StoreContextAreaView badgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = R.id.groupWithBadge;
      // The result is assigned to a Group local. A view of a different class registered under this
      // ID would raise ClassCastException at this point instead of yielding null.
      Group groupWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupWithBadge == null) {
        break missingId;
      }

      id = R.id.groupWithoutBadge;
      Group groupWithoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupWithoutBadge == null) {
        break missingId;
      }

      id = R.id.title_list_item_button;
      IconButton titleListItemButton = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemButton == null) {
        break missingId;
      }

      id = R.id.title_list_item_divider;
      View titleListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemDivider == null) {
        break missingId;
      }

      id = R.id.title_list_item_subtitle;
      AppCompatTextView titleListItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemSubtitle == null) {
        break missingId;
      }

      // The _1 IDs are views separate from title_list_item_subtitle and title_list_item_title.
      // Each of the four is checked and stored on its own.
      id = R.id.title_list_item_subtitle_1;
      AppCompatTextView titleListItemSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemSubtitle1 == null) {
        break missingId;
      }

      id = R.id.title_list_item_thumbnail_with_badge;
      // This thumbnail ID differs from the one used by the list item binding, so the two bindings
      // cannot read each other's layouts.
      ThumbnailWithBadge titleListItemThumbnailWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemThumbnailWithBadge == null) {
        break missingId;
      }

      id = R.id.title_list_item_title;
      AppCompatTextView titleListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemTitle == null) {
        break missingId;
      }

      id = R.id.title_list_item_title_1;
      AppCompatTextView titleListItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemTitle1 == null) {
        break missingId;
      }

      // Only reached once all ten lookups have succeeded.
      return new ViewTitleListStyleBinding(rootView, badgeGroup, groupWithBadge, groupWithoutBadge,
          titleListItemButton, titleListItemDivider, titleListItemSubtitle, titleListItemSubtitle1,
          titleListItemThumbnailWithBadge, titleListItemTitle, titleListItemTitle1);
    }
    // The resource name has the package:type/entry form. A missing group, for instance, yields a
    // message ending in id/groupWithBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
