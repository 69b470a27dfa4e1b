/*
 * Gives typed access to the medium section title's action group, decor icon, subtitle and title.
 * It looks up the same four IDs as LayoutSectionTitleBinding, so either class's bind accepts a
 * view tree containing those IDs with matching types. Only inflate differs, because it inflates
 * layout_section_title_medium into the required parent. bind fails on the first missing ID with a
 * NullPointerException carrying that ID's resource name.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconView;
import com.briravia.ui_kit.R;

public final class LayoutSectionTitleMediumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Shares its ID with the regular section title layout, so code that handles both layouts can
   * reach this group the same way.
   */
  @NonNull
  public final LinearLayout sectionTitleActionGroup;

  @NonNull
  public final IconView sectionTitleImageviewDecor;

  @NonNull
  public final AppCompatTextView sectionTitleTextviewSubtitle;

  @NonNull
  public final AppCompatTextView sectionTitleTextviewTitle;

  private LayoutSectionTitleMediumBinding(@NonNull View rootView,
      @NonNull LinearLayout sectionTitleActionGroup,
      @NonNull IconView sectionTitleImageviewDecor,
      @NonNull AppCompatTextView sectionTitleTextviewSubtitle,
      @NonNull AppCompatTextView sectionTitleTextviewTitle) {
    this.rootView = rootView;
    this.sectionTitleActionGroup = sectionTitleActionGroup;
    this.sectionTitleImageviewDecor = sectionTitleImageviewDecor;
    this.sectionTitleTextviewSubtitle = sectionTitleTextviewSubtitle;
    this.sectionTitleTextviewTitle = sectionTitleTextviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionTitleMediumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop null at runtime, so the parent is checked here before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent and the returned view is ignored, so parent
    // becomes the root passed to bind and returned by getRoot.
    inflater.inflate(R.layout.layout_section_title_medium, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSectionTitleMediumBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's ID, so a break leaves id naming the view that
    // was not found; the order is action group, decor, subtitle, title.
    missingId: {
      id = R.id.section_title_action_group;
      LinearLayout sectionTitleActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleActionGroup == null) {
        break missingId;
      }

      id = R.id.section_title_imageview_decor;
      IconView sectionTitleImageviewDecor = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleImageviewDecor == null) {
        break missingId;
      }

      id = R.id.section_title_textview_subtitle;
      AppCompatTextView sectionTitleTextviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextviewSubtitle == null) {
        break missingId;
      }

      id = R.id.section_title_textview_title;
      AppCompatTextView sectionTitleTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextviewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new LayoutSectionTitleMediumBinding(rootView, sectionTitleActionGroup,
          sectionTitleImageviewDecor, sectionTitleTextviewSubtitle, sectionTitleTextviewTitle);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
