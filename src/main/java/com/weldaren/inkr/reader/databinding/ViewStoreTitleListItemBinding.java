/*
 * Gives the view_store_title_list_item layout fourteen typed fields: a thumbnail, several texts, a
 * check box, an icon button, badge and info areas, and spacer and divider views. inflate puts the
 * layout inside a caller-supplied parent and then binds against that same parent. bind walks the
 * ids in a fixed order and returns a binding only when each lookup succeeds. The first miss throws
 * a NullPointerException carrying that id's resource name.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

/**
 * Instances exist only through bind, so holding one means all fourteen children were present under
 * the root when it was made.
 */
public final class ViewStoreTitleListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View badgeIconID;

  @NonNull
  public final IconButton btnIconID;

  @NonNull
  public final AppCompatCheckBox checkBoxID;

  @NonNull
  public final AppCompatImageTextView infoArea2;

  @NonNull
  public final StoreContextAreaView infoBadgeGroupID;

  @NonNull
  public final ConstraintLayout lnlBadgeRankContainerID;

  @NonNull
  public final View startSpaceID;

  @NonNull
  public final ThumbnailWithBadge thumbnailID;

  @NonNull
  public final AppCompatTextView titleNameID;

  @NonNull
  public final AppCompatTextView tvBadgeRankID;

  @NonNull
  public final AppCompatTextView tvRankID;

  @NonNull
  public final View vBotSpaceID;

  @NonNull
  public final View vDividerID;

  @NonNull
  public final View vTopSpaceID;

  /**
   * Takes the root plus each child in the same order as the lookups in bind. Adding a field means
   * adding a parameter, an assignment and a lookup together.
   */
  private ViewStoreTitleListItemBinding(@NonNull View rootView, @NonNull View badgeIconID,
      @NonNull IconButton btnIconID, @NonNull AppCompatCheckBox checkBoxID,
      @NonNull AppCompatImageTextView infoArea2,
      @NonNull StoreContextAreaView infoBadgeGroupID,
      @NonNull ConstraintLayout lnlBadgeRankContainerID, @NonNull View startSpaceID,
      @NonNull ThumbnailWithBadge thumbnailID, @NonNull AppCompatTextView titleNameID,
      @NonNull AppCompatTextView tvBadgeRankID, @NonNull AppCompatTextView tvRankID,
      @NonNull View vBotSpaceID, @NonNull View vDividerID, @NonNull View vTopSpaceID) {
    this.rootView = rootView;
    this.badgeIconID = badgeIconID;
    this.btnIconID = btnIconID;
    this.checkBoxID = checkBoxID;
    this.infoArea2 = infoArea2;
    this.infoBadgeGroupID = infoBadgeGroupID;
    this.lnlBadgeRankContainerID = lnlBadgeRankContainerID;
    this.startSpaceID = startSpaceID;
    this.thumbnailID = thumbnailID;
    this.titleNameID = titleNameID;
    this.tvBadgeRankID = tvBadgeRankID;
    this.tvRankID = tvRankID;
    this.vBotSpaceID = vBotSpaceID;
    this.vDividerID = vDividerID;
    this.vTopSpaceID = vTopSpaceID;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binding is against parent itself. If parent already held earlier children with the same ids,
   * the lookups could return those instead of the newly inflated ones, since earlier children are
   * searched first.
   */
  @NonNull
  public static ViewStoreTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not guard at run time. This check turns a null parent into a
    // NullPointerException with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_store_title_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreTitleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share one exit: whichever returns null first breaks here, leaving id set to
    // that view's id. Example: if only vDividerID is absent, the first twelve succeed, vTopSpaceID
    // is never tried, and the message names vDividerID.
    missingId: {
      id = R.id.badgeIconID;
      View badgeIconID = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconID == null) {
        break missingId;
      }

      id = R.id.btnIconID;
      // Typed lookup: a view under btnIconID that is not an IconButton throws ClassCastException
      // on this assignment instead of reaching the missing-id message.
      IconButton btnIconID = ViewBindings.findChildViewById(rootView, id);
      if (btnIconID == null) {
        break missingId;
      }

      id = R.id.checkBoxID;
      AppCompatCheckBox checkBoxID = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxID == null) {
        break missingId;
      }

      id = R.id.infoArea2;
      AppCompatImageTextView infoArea2 = ViewBindings.findChildViewById(rootView, id);
      if (infoArea2 == null) {
        break missingId;
      }

      id = R.id.infoBadgeGroupID;
      StoreContextAreaView infoBadgeGroupID = ViewBindings.findChildViewById(rootView, id);
      if (infoBadgeGroupID == null) {
        break missingId;
      }

      id = R.id.lnlBadgeRankContainerID;
      ConstraintLayout lnlBadgeRankContainerID = ViewBindings.findChildViewById(rootView, id);
      if (lnlBadgeRankContainerID == null) {
        break missingId;
      }

      id = R.id.startSpaceID;
      View startSpaceID = ViewBindings.findChildViewById(rootView, id);
      if (startSpaceID == null) {
        break missingId;
      }

      id = R.id.thumbnailID;
      ThumbnailWithBadge thumbnailID = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailID == null) {
        break missingId;
      }

      id = R.id.titleNameID;
      AppCompatTextView titleNameID = ViewBindings.findChildViewById(rootView, id);
      if (titleNameID == null) {
        break missingId;
      }

      id = R.id.tvBadgeRankID;
      AppCompatTextView tvBadgeRankID = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeRankID == null) {
        break missingId;
      }

      id = R.id.tvRankID;
      AppCompatTextView tvRankID = ViewBindings.findChildViewById(rootView, id);
      if (tvRankID == null) {
        break missingId;
      }

      id = R.id.vBotSpaceID;
      View vBotSpaceID = ViewBindings.findChildViewById(rootView, id);
      if (vBotSpaceID == null) {
        break missingId;
      }

      id = R.id.vDividerID;
      View vDividerID = ViewBindings.findChildViewById(rootView, id);
      if (vDividerID == null) {
        break missingId;
      }

      id = R.id.vTopSpaceID;
      View vTopSpaceID = ViewBindings.findChildViewById(rootView, id);
      if (vTopSpaceID == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ViewStoreTitleListItemBinding(rootView, badgeIconID, btnIconID, checkBoxID,
          infoArea2, infoBadgeGroupID, lnlBadgeRankContainerID, startSpaceID, thumbnailID,
          titleNameID, tvBadgeRankID, tvRankID, vBotSpaceID, vDividerID, vTopSpaceID);
    }
    // Converts the failed numeric id into its "package:type/entry" name, so the error names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
