/*
 * Gives typed access to a section title's action group, decorative icon, title and subtitle.
 * inflate fills a required parent with the section title layout and binds against that parent, and
 * bind can also be used on a tree built elsewhere. bind needs all four views present and fails on
 * the first missing ID, checking in the order action group, decor icon, subtitle, title.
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

public final class LayoutSectionTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The view with this ID must be a LinearLayout or a subclass, or assigning the lookup result in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout sectionTitleActionGroup;

  @NonNull
  public final IconView sectionTitleImageviewDecor;

  @NonNull
  public final AppCompatTextView sectionTitleTextviewSubtitle;

  @NonNull
  public final AppCompatTextView sectionTitleTextviewTitle;

  private LayoutSectionTitleBinding(@NonNull View rootView,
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
  public static LayoutSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused here because the @NonNull annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the section title views under parent, which then serves as the binding's root.
    inflater.inflate(R.layout.layout_section_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is looked up before the title, so a tree missing both reports
    // section_title_textview_subtitle.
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

      // Reached only after all four lookups returned non-null views.
      return new LayoutSectionTitleBinding(rootView, sectionTitleActionGroup,
          sectionTitleImageviewDecor, sectionTitleTextviewSubtitle, sectionTitleTextviewTitle);
    }
    // The message carries the full resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
