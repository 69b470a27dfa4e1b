/*
 * Binds a second title card style, again inflated straight into a caller's container rather than
 * under a root of its own. Besides the badged thumbnail, icon button, title and subtitle, it has a
 * StoreContextAreaView, three more text views and a plain View under the space ID. inflate
 * attaches the children to the parent and passes that parent to bind. bind resolves all nine views
 * by ID in declaration order and builds the binding only if every one is found; the first absent
 * ID is reported in a NullPointerException.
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

public final class ViewTitleCardItemStyle2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as StoreContextAreaView, so the view with this ID in the layout must be of that class
   * for the lookup's result to be assigned.
   */
  @NonNull
  public final StoreContextAreaView badgeGroup;

  @NonNull
  public final IconButton itemIconButton;

  @NonNull
  public final AppCompatTextView itemNumLike;

  @NonNull
  public final AppCompatTextView itemNumSeen;

  @NonNull
  public final AppCompatTextView itemNumbering;

  @NonNull
  public final AppCompatTextView itemSubTitle;

  @NonNull
  public final ThumbnailWithBadge itemThumbnailWithBadge;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Held as a plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View space;

  private ViewTitleCardItemStyle2Binding(@NonNull View rootView,
      @NonNull StoreContextAreaView badgeGroup, @NonNull IconButton itemIconButton,
      @NonNull AppCompatTextView itemNumLike, @NonNull AppCompatTextView itemNumSeen,
      @NonNull AppCompatTextView itemNumbering, @NonNull AppCompatTextView itemSubTitle,
      @NonNull ThumbnailWithBadge itemThumbnailWithBadge, @NonNull AppCompatTextView itemTitle,
      @NonNull View space) {
    this.rootView = rootView;
    this.badgeGroup = badgeGroup;
    this.itemIconButton = itemIconButton;
    this.itemNumLike = itemNumLike;
    this.itemNumSeen = itemNumSeen;
    this.itemNumbering = itemNumbering;
    this.itemSubTitle = itemSubTitle;
    this.itemThumbnailWithBadge = itemThumbnailWithBadge;
    this.itemTitle = itemTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleCardItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children to parent; this inflate call returns that same parent, which is why
    // bind is called on parent directly.
    inflater.inflate(R.layout.view_title_card_item_style_2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleCardItemStyle2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order matches the fields. For example, if badgeGroup and item_icon_button are
      // present but item_num_like is missing, the message names item_num_like and the later six
      // IDs are never searched.
      id = R.id.badgeGroup;
      StoreContextAreaView badgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = R.id.item_icon_button;
      IconButton itemIconButton = ViewBindings.findChildViewById(rootView, id);
      if (itemIconButton == null) {
        break missingId;
      }

      id = R.id.item_num_like;
      AppCompatTextView itemNumLike = ViewBindings.findChildViewById(rootView, id);
      if (itemNumLike == null) {
        break missingId;
      }

      id = R.id.item_num_seen;
      AppCompatTextView itemNumSeen = ViewBindings.findChildViewById(rootView, id);
      if (itemNumSeen == null) {
        break missingId;
      }

      id = R.id.item_numbering;
      AppCompatTextView itemNumbering = ViewBindings.findChildViewById(rootView, id);
      if (itemNumbering == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      AppCompatTextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle == null) {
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

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so every field of the new
      // binding is set.
      return new ViewTitleCardItemStyle2Binding(rootView, badgeGroup, itemIconButton, itemNumLike,
          itemNumSeen, itemNumbering, itemSubTitle, itemThumbnailWithBadge, itemTitle, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
