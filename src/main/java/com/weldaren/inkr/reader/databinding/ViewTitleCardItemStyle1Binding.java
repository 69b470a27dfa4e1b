/*
 * Binds a title card layout with no root of its own: an icon button, a subtitle, a tag chip group,
 * a badged thumbnail and a title are inflated straight into a caller's container. inflate attaches
 * the children to the given parent and hands that parent to bind. bind finds all five views by ID
 * and constructs the binding only when each is present. The first missing ID, in field order, ends
 * the lookup and is named in a NullPointerException.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class ViewTitleCardItemStyle1Binding implements ViewBinding {
  /**
   * This is the container given to inflate or bind, not a view from the layout, since the layout
   * adds its children to that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IconButton itemIconButton;

  @NonNull
  public final AppCompatTextView itemSubTitle;

  @NonNull
  public final ChipGroup itemTag;

  @NonNull
  public final ThumbnailWithBadge itemThumbnailWithBadge;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Private, so instances come only from bind, which ensures every field refers to a view that was
   * found.
   */
  private ViewTitleCardItemStyle1Binding(@NonNull View rootView,
      @NonNull IconButton itemIconButton, @NonNull AppCompatTextView itemSubTitle,
      @NonNull ChipGroup itemTag, @NonNull ThumbnailWithBadge itemThumbnailWithBadge,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemIconButton = itemIconButton;
    this.itemSubTitle = itemSubTitle;
    this.itemTag = itemTag;
    this.itemThumbnailWithBadge = itemThumbnailWithBadge;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleCardItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout can only be inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_title_card_item_style_1, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleCardItemStyle1Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_icon_button;
      IconButton itemIconButton = ViewBindings.findChildViewById(rootView, id);
      if (itemIconButton == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      AppCompatTextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_tag;
      ChipGroup itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_thumbnail_with_badge;
      ThumbnailWithBadge itemThumbnailWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailWithBadge == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ViewTitleCardItemStyle1Binding(rootView, itemIconButton, itemSubTitle, itemTag,
          itemThumbnailWithBadge, itemTitle);
    }
    // getResourceName turns the numeric ID held in id into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
