/*
 * Binds eight children of the view_store_title_thumbnail layout: a ThumbnailWithBadge, a
 * StoreContextAreaView, an IconButton, a LinearLayout, three texts and a separator view. inflate
 * attaches the layout to the given parent and binds against that parent. bind returns the binding
 * only when all eight are found, and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public final class ViewStoreTitleThumbnailBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StoreContextAreaView contextualBadgeGroupID;

  @NonNull
  public final ThumbnailWithBadge itemThumbnailID;

  @NonNull
  public final IconButton moreIconID;

  @NonNull
  public final LinearLayout readAreaID;

  @NonNull
  public final AppCompatTextView tvRankID;

  @NonNull
  public final AppCompatImageTextView tvSubTitle1;

  @NonNull
  public final AppCompatTextView tvSubTitle2;

  @NonNull
  public final View vSeparatorID;

  /**
   * Private and called only from bind with views already checked for null.
   */
  private ViewStoreTitleThumbnailBinding(@NonNull View rootView,
      @NonNull StoreContextAreaView contextualBadgeGroupID,
      @NonNull ThumbnailWithBadge itemThumbnailID, @NonNull IconButton moreIconID,
      @NonNull LinearLayout readAreaID, @NonNull AppCompatTextView tvRankID,
      @NonNull AppCompatImageTextView tvSubTitle1, @NonNull AppCompatTextView tvSubTitle2,
      @NonNull View vSeparatorID) {
    this.rootView = rootView;
    this.contextualBadgeGroupID = contextualBadgeGroupID;
    this.itemThumbnailID = itemThumbnailID;
    this.moreIconID = moreIconID;
    this.readAreaID = readAreaID;
    this.tvRankID = tvRankID;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.vSeparatorID = vSeparatorID;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreTitleThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time with the message "parent", which the annotation alone
    // would not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why the next line binds parent rather than a
    // returned view.
    inflater.inflate(R.layout.view_store_title_thumbnail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreTitleThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order and end at the first null, and id keeps that id for the message.
    // Example: if readAreaID is missing, tvRankID through vSeparatorID are never checked and the
    // message names readAreaID.
    missingId: {
      id = R.id.contextualBadgeGroupID;
      // findChildViewById searches parent's descendants but not parent itself, so an id placed on
      // the root view would not be found.
      StoreContextAreaView contextualBadgeGroupID = ViewBindings.findChildViewById(rootView, id);
      if (contextualBadgeGroupID == null) {
        break missingId;
      }

      id = R.id.itemThumbnailID;
      ThumbnailWithBadge itemThumbnailID = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailID == null) {
        break missingId;
      }

      id = R.id.moreIconID;
      IconButton moreIconID = ViewBindings.findChildViewById(rootView, id);
      if (moreIconID == null) {
        break missingId;
      }

      id = R.id.readAreaID;
      LinearLayout readAreaID = ViewBindings.findChildViewById(rootView, id);
      if (readAreaID == null) {
        break missingId;
      }

      id = R.id.tvRankID;
      AppCompatTextView tvRankID = ViewBindings.findChildViewById(rootView, id);
      if (tvRankID == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      // Cast to AppCompatImageTextView on assignment; any other view class under tvSubTitle1
      // throws ClassCastException here.
      AppCompatImageTextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      AppCompatTextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.vSeparatorID;
      View vSeparatorID = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorID == null) {
        break missingId;
      }

      return new ViewStoreTitleThumbnailBinding(rootView, contextualBadgeGroupID, itemThumbnailID,
          moreIconID, readAreaID, tvRankID, tvSubTitle1, tvSubTitle2, vSeparatorID);
    }
    // getResourceName yields "package:type/entry" form; for example, the message ends
    // ":id/readAreaID" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
