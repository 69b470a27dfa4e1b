/*
 * Binds the six child views of the style-2 banner card layout into typed final fields. inflate
 * adds the layout straight into a required parent, and that parent becomes both the search root
 * for bind and the value getRoot returns. bind checks ids in a fixed order, badge first and title
 * last, and throws a NullPointerException naming the first id it cannot find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class ViewBannerCardItemStyle2Binding implements ViewBinding {
  /**
   * Holds the parent container after inflate, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView itemBadge;

  @NonNull
  public final View itemGradient1;

  @NonNull
  public final View itemGradient2;

  @NonNull
  public final AppCompatTextView itemSubTitle;

  /**
   * Thumbnail comes from an external UI kit. A view of any other class under item_thumbnail fails
   * the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final Thumbnail itemThumbnail;

  @NonNull
  public final AppCompatTextView itemTitle;

  private ViewBannerCardItemStyle2Binding(@NonNull View rootView,
      @NonNull AppCompatTextView itemBadge, @NonNull View itemGradient1, @NonNull View itemGradient2,
      @NonNull AppCompatTextView itemSubTitle, @NonNull Thumbnail itemThumbnail,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
    this.itemGradient1 = itemGradient1;
    this.itemGradient2 = itemGradient2;
    this.itemSubTitle = itemSubTitle;
    this.itemThumbnail = itemThumbnail;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerCardItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast so the error names the argument rather than surfacing during inflation or
    // binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_banner_card_item_style_2, parent);
    // The lookups search every child of the parent, not just the views this inflation added.
    return bind(parent);
  }

  @NonNull
  public static ViewBannerCardItemStyle2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed.
    missingId: {
      id = R.id.item_badge;
      AppCompatTextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_gradient1;
      View itemGradient1 = ViewBindings.findChildViewById(rootView, id);
      if (itemGradient1 == null) {
        break missingId;
      }

      id = R.id.item_gradient2;
      View itemGradient2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGradient2 == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      AppCompatTextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_thumbnail;
      Thumbnail itemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnail == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ViewBannerCardItemStyle2Binding(rootView, itemBadge, itemGradient1, itemGradient2,
          itemSubTitle, itemThumbnail, itemTitle);
    }
    // Example: if item_sub_title is absent, id is left at R.id.item_sub_title and the message ends
    // in that resource's name. item_thumbnail and item_title are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
