/*
 * Holds typed references to the nine child views of a title list row, so callers can reach them
 * without repeated lookups. inflate merges the layout's children into a parent the caller
 * supplies, then hands that parent to bind. The binding's root is therefore the parent itself, not
 * a separate row view. bind looks up each required ID in a fixed order and stops at the first one
 * that is absent, turning it into an error that names the resource. Every field is final and set
 * once in the private constructor, so a binding exists only when all nine views were found.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class ViewTitleListItemBinding implements ViewBinding {
  /**
   * Holds whichever view was searched. After inflate this is the caller's parent, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View badge;

  @NonNull
  public final IconButton titleListItemButton;

  @NonNull
  public final AppCompatCheckBox titleListItemCheckbox;

  @NonNull
  public final View titleListItemDivider;

  @NonNull
  public final AppCompatTextView titleListItemSubtext;

  @NonNull
  public final AppCompatTextView titleListItemSubtitle;

  @NonNull
  public final ThumbnailWithBadge titleListItemThumbnail;

  @NonNull
  public final AppCompatTextView titleListItemTitle;

  @NonNull
  public final AppCompatTextView tvFreeAccessID;

  private ViewTitleListItemBinding(@NonNull View rootView, @NonNull View badge,
      @NonNull IconButton titleListItemButton, @NonNull AppCompatCheckBox titleListItemCheckbox,
      @NonNull View titleListItemDivider, @NonNull AppCompatTextView titleListItemSubtext,
      @NonNull AppCompatTextView titleListItemSubtitle,
      @NonNull ThumbnailWithBadge titleListItemThumbnail,
      @NonNull AppCompatTextView titleListItemTitle, @NonNull AppCompatTextView tvFreeAccessID) {
    this.rootView = rootView;
    this.badge = badge;
    this.titleListItemButton = titleListItemButton;
    this.titleListItemCheckbox = titleListItemCheckbox;
    this.titleListItemDivider = titleListItemDivider;
    this.titleListItemSubtext = titleListItemSubtext;
    this.titleListItemSubtitle = titleListItemSubtitle;
    this.titleListItemThumbnail = titleListItemThumbnail;
    this.titleListItemTitle = titleListItemTitle;
    this.tvFreeAccessID = tvFreeAccessID;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so a null parent is rejected here, naming
    // the argument, before any inflation happens. The layout needs somewhere to attach its
    // children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated children to it. The returned
    // view is not used, because bind searches the parent directly.
    inflater.inflate(R.layout.view_title_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Each step stores the ID before its lookup, so after a break, id holds exactly the view that
    // was missing. Only the first gap in this order is reported, even if several views are absent.
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.title_list_item_button;
      // The lookup result goes into a typed local. A view of another class under this ID would
      // therefore raise ClassCastException here instead of reaching the null check.
      IconButton titleListItemButton = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemButton == null) {
        break missingId;
      }

      id = R.id.title_list_item_checkbox;
      AppCompatCheckBox titleListItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemCheckbox == null) {
        break missingId;
      }

      id = R.id.title_list_item_divider;
      View titleListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemDivider == null) {
        break missingId;
      }

      id = R.id.title_list_item_subtext;
      AppCompatTextView titleListItemSubtext = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemSubtext == null) {
        break missingId;
      }

      id = R.id.title_list_item_subtitle;
      AppCompatTextView titleListItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemSubtitle == null) {
        break missingId;
      }

      id = R.id.title_list_item_thumbnail;
      ThumbnailWithBadge titleListItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemThumbnail == null) {
        break missingId;
      }

      id = R.id.title_list_item_title;
      AppCompatTextView titleListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemTitle == null) {
        break missingId;
      }

      id = R.id.tvFreeAccessID;
      AppCompatTextView tvFreeAccessID = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAccessID == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ViewTitleListItemBinding(rootView, badge, titleListItemButton,
          titleListItemCheckbox, titleListItemDivider, titleListItemSubtext, titleListItemSubtitle,
          titleListItemThumbnail, titleListItemTitle, tvFreeAccessID);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing title view
    // gives a message ending in id/title_list_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
