/*
 * Binds a decorative list cell whose layout is inflated directly into a caller's parent, which
 * then serves as the root. bind fetches eight child views in a fixed order: three plain views, two
 * image views, a linear layout and two text views. It builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first id that could not be found.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui_kit.R;

public final class LayoutDecorativeListCellBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when created through inflate this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View decorativeListCellDivider1;

  @NonNull
  public final View decorativeListCellDivider2;

  @NonNull
  public final View decorativeListCellDivider3;

  @NonNull
  public final AppCompatImageView decorativeListCellImageviewDecorIcon;

  @NonNull
  public final AppCompatImageView decorativeListCellImageviewRightIcon;

  @NonNull
  public final LinearLayout decorativeListCellRightGroup;

  @NonNull
  public final AppCompatTextView decorativeListCellTextviewSubtitle;

  @NonNull
  public final AppCompatTextView decorativeListCellTextviewTitle;

  private LayoutDecorativeListCellBinding(@NonNull View rootView,
      @NonNull View decorativeListCellDivider1, @NonNull View decorativeListCellDivider2,
      @NonNull View decorativeListCellDivider3,
      @NonNull AppCompatImageView decorativeListCellImageviewDecorIcon,
      @NonNull AppCompatImageView decorativeListCellImageviewRightIcon,
      @NonNull LinearLayout decorativeListCellRightGroup,
      @NonNull AppCompatTextView decorativeListCellTextviewSubtitle,
      @NonNull AppCompatTextView decorativeListCellTextviewTitle) {
    this.rootView = rootView;
    this.decorativeListCellDivider1 = decorativeListCellDivider1;
    this.decorativeListCellDivider2 = decorativeListCellDivider2;
    this.decorativeListCellDivider3 = decorativeListCellDivider3;
    this.decorativeListCellImageviewDecorIcon = decorativeListCellImageviewDecorIcon;
    this.decorativeListCellImageviewRightIcon = decorativeListCellImageviewRightIcon;
    this.decorativeListCellRightGroup = decorativeListCellRightGroup;
    this.decorativeListCellTextviewSubtitle = decorativeListCellTextviewSubtitle;
    this.decorativeListCellTextviewTitle = decorativeListCellTextviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecorativeListCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the annotated parameter: a null parent fails here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent; the returned view is dropped since bind(parent) makes
    // parent the root.
    inflater.inflate(R.layout.layout_decorative_list_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDecorativeListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break anywhere in this labelled block skips the return and lands on the throw below,
    // carrying the id of the lookup that failed.
    missingId: {
      // Resource ids use underscores while the fields are camel case, e.g.
      // decorative_list_cell_divider_1 fills decorativeListCellDivider1; renaming an id in the
      // layout needs the matching change here.
      id = R.id.decorative_list_cell_divider_1;
      View decorativeListCellDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (decorativeListCellDivider1 == null) {
        break missingId;
      }

      id = R.id.decorative_list_cell_divider_2;
      View decorativeListCellDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (decorativeListCellDivider2 == null) {
        break missingId;
      }

      id = R.id.decorative_list_cell_divider_3;
      View decorativeListCellDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (decorativeListCellDivider3 == null) {
        break missingId;
      }

      id = R.id.decorative_list_cell_imageview_decor_icon;
      // The found view is cast to AppCompatImageView on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      AppCompatImageView decorativeListCellImageviewDecorIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorativeListCellImageviewDecorIcon == null) {
        break missingId;
      }

      id = R.id.decorative_list_cell_imageview_right_icon;
      AppCompatImageView decorativeListCellImageviewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (decorativeListCellImageviewRightIcon == null) {
        break missingId;
      }

      id = R.id.decorative_list_cell_right_group;
      LinearLayout decorativeListCellRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (decorativeListCellRightGroup == null) {
        break missingId;
      }

      id = R.id.decorative_list_cell_textview_subtitle;
      AppCompatTextView decorativeListCellTextviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (decorativeListCellTextviewSubtitle == null) {
        break missingId;
      }

      id = R.id.decorative_list_cell_textview_title;
      AppCompatTextView decorativeListCellTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (decorativeListCellTextviewTitle == null) {
        break missingId;
      }

      // Reached only once all eight lookups returned views, so the binding never holds a null
      // field.
      return new LayoutDecorativeListCellBinding(rootView, decorativeListCellDivider1,
          decorativeListCellDivider2, decorativeListCellDivider3,
          decorativeListCellImageviewDecorIcon, decorativeListCellImageviewRightIcon,
          decorativeListCellRightGroup, decorativeListCellTextviewSubtitle,
          decorativeListCellTextviewTitle);
    }
    // Example: if all three dividers resolve but the decor icon does not, id is
    // decorative_list_cell_imageview_decor_icon and its full resource name becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
