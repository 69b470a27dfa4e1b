/*
 * Binds the views of the view_title_grid_item layout to eight typed fields covering the grid
 * cell's badge, checkbox, titles, gradient, menu button and thumbnail. inflate places the layout's
 * views inside the caller's parent and binds that parent as the root. bind can also be called
 * directly on any view that already contains these ids. Lookups run in the same order as the
 * fields are declared, and the first missing id aborts binding with a NullPointerException naming
 * it.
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

public final class ViewTitleGridItemBinding implements ViewBinding {
  /**
   * The view bind was given; it is the container being searched, not necessarily one of the
   * layout's own views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView titleGridItemBadge;

  @NonNull
  public final AppCompatCheckBox titleGridItemCheckbox;

  @NonNull
  public final AppCompatTextView titleGridItemDummyTitle;

  @NonNull
  public final View titleGridItemGradient;

  @NonNull
  public final IconButton titleGridItemMore;

  @NonNull
  public final AppCompatTextView titleGridItemSubtitle;

  @NonNull
  public final ThumbnailWithBadge titleGridItemThumbnail;

  @NonNull
  public final AppCompatTextView titleGridItemTitle;

  /**
   * Assigns references only; bind has already verified each one is non-null.
   */
  private ViewTitleGridItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView titleGridItemBadge,
      @NonNull AppCompatCheckBox titleGridItemCheckbox,
      @NonNull AppCompatTextView titleGridItemDummyTitle, @NonNull View titleGridItemGradient,
      @NonNull IconButton titleGridItemMore, @NonNull AppCompatTextView titleGridItemSubtitle,
      @NonNull ThumbnailWithBadge titleGridItemThumbnail,
      @NonNull AppCompatTextView titleGridItemTitle) {
    this.rootView = rootView;
    this.titleGridItemBadge = titleGridItemBadge;
    this.titleGridItemCheckbox = titleGridItemCheckbox;
    this.titleGridItemDummyTitle = titleGridItemDummyTitle;
    this.titleGridItemGradient = titleGridItemGradient;
    this.titleGridItemMore = titleGridItemMore;
    this.titleGridItemSubtitle = titleGridItemSubtitle;
    this.titleGridItemThumbnail = titleGridItemThumbnail;
    this.titleGridItemTitle = titleGridItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the null case explicitly, since @NonNull is only an annotation; the exception message
    // is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means there is no returned view to keep, and parent, not a new view,
    // becomes the binding root.
    inflater.inflate(R.layout.view_title_grid_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleGridItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A miss breaks out with id still set. For example, a missing checkbox leaves id as
    // R.id.titleGridItemCheckbox, and the dummy title and later ids are never searched.
    missingId: {
      id = R.id.titleGridItemBadge;
      AppCompatTextView titleGridItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemBadge == null) {
        break missingId;
      }

      id = R.id.titleGridItemCheckbox;
      AppCompatCheckBox titleGridItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemCheckbox == null) {
        break missingId;
      }

      id = R.id.titleGridItemDummyTitle;
      // The dummy title is required just like the visible title; binding fails if the hierarchy
      // lacks it.
      AppCompatTextView titleGridItemDummyTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemDummyTitle == null) {
        break missingId;
      }

      id = R.id.titleGridItemGradient;
      View titleGridItemGradient = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemGradient == null) {
        break missingId;
      }

      id = R.id.titleGridItemMore;
      IconButton titleGridItemMore = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemMore == null) {
        break missingId;
      }

      id = R.id.titleGridItemSubtitle;
      AppCompatTextView titleGridItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemSubtitle == null) {
        break missingId;
      }

      id = R.id.titleGridItemThumbnail;
      ThumbnailWithBadge titleGridItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemThumbnail == null) {
        break missingId;
      }

      id = R.id.titleGridItemTitle;
      AppCompatTextView titleGridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleGridItemTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views.
      return new ViewTitleGridItemBinding(rootView, titleGridItemBadge, titleGridItemCheckbox,
          titleGridItemDummyTitle, titleGridItemGradient, titleGridItemMore, titleGridItemSubtitle,
          titleGridItemThumbnail, titleGridItemTitle);
    }
    // Every id assigned above comes from R, so getResourceName can turn the failed one into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
