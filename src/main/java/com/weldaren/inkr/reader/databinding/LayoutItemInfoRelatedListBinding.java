/*
 * Binds an item in a related-titles info list: title, subtitle, info and badge texts, a badge
 * group, a more button and a thumbnail with badge, all under a ConstraintLayout root. inflate
 * creates the tree from the layout resource and calls bind, which checks seven child IDs in order.
 * The root itself is also exposed as wrapper.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public final class LayoutItemInfoRelatedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final StoreContextAreaView badgeGroup;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final IconButton more;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final ThumbnailWithBadge thumbnailWithBadge;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  private LayoutItemInfoRelatedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badge, @NonNull StoreContextAreaView badgeGroup,
      @NonNull AppCompatTextView info, @NonNull IconButton more, @NonNull AppCompatTextView subTitle,
      @NonNull ThumbnailWithBadge thumbnailWithBadge, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeGroup = badgeGroup;
    this.info = info;
    this.more = more;
    this.subTitle = subTitle;
    this.thumbnailWithBadge = thumbnailWithBadge;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInfoRelatedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInfoRelatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach makes it return this item's root rather than the parent.
    // The parent is used only for layout params, and attaching follows when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_info_related_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInfoRelatedListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. When any lookup returns null, the break skips the
    // constructor and the code after the block reports that ID.
    missingId: {
      // The seven checks run from badge through title. With both badge and more absent, only badge
      // would be named, because the first failure stops the sequence.
      id = R.id.badge;
      AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeGroup;
      StoreContextAreaView badgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.more;
      IconButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.thumbnailWithBadge;
      ThumbnailWithBadge thumbnailWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWithBadge == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // wrapper needs no lookup because it is the root view. It is the same object as the private
      // root field and as getRoot(), and the cast fails with a ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new LayoutItemInfoRelatedListBinding((ConstraintLayout) rootView, badge, badgeGroup,
          info, more, subTitle, thumbnailWithBadge, title, wrapper);
    }
    // Control reaches here only through a break, so id is the ID whose lookup came back null. Its
    // resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
