/*
 * Holds typed references to the views of the featured-item layout, so callers don't repeat id
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind resolves each
 * required child by id and fails fast, naming the first one it cannot find. The root is a
 * ConstraintLayout and is also exposed as vContainerID, so that field and getRoot() return the
 * same object. All fields are final, so the references are fixed once bind returns.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View botGradientId;

  @NonNull
  public final View botSolidId;

  @NonNull
  public final IconButton btnMoreID;

  @NonNull
  public final AppCompatImageView thumbnailID;

  @NonNull
  public final MaterialCardView thumbnailWrapperID;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView tvGenresID;

  @NonNull
  public final AppCompatTextView tvTitleNameID;

  @NonNull
  public final ConstraintLayout vContainerID;

  @NonNull
  public final ConstraintLayout vGroupInfoID;

  @NonNull
  public final AppCompatImageView vMonetizationBadgeID;

  @NonNull
  public final Space vSpaceID;

  /**
   * Private, so every instance comes from bind, after each looked-up view has passed its null
   * check.
   */
  private LayoutFeaturedItemBinding(@NonNull ConstraintLayout rootView, @NonNull View botGradientId,
      @NonNull View botSolidId, @NonNull IconButton btnMoreID, @NonNull AppCompatImageView thumbnailID,
      @NonNull MaterialCardView thumbnailWrapperID, @NonNull AppCompatTextView titleName,
      @NonNull AppCompatTextView tvGenresID, @NonNull AppCompatTextView tvTitleNameID,
      @NonNull ConstraintLayout vContainerID, @NonNull ConstraintLayout vGroupInfoID,
      @NonNull AppCompatImageView vMonetizationBadgeID, @NonNull Space vSpaceID) {
    this.rootView = rootView;
    this.botGradientId = botGradientId;
    this.botSolidId = botSolidId;
    this.btnMoreID = btnMoreID;
    this.thumbnailID = thumbnailID;
    this.thumbnailWrapperID = thumbnailWrapperID;
    this.titleName = titleName;
    this.tvGenresID = tvGenresID;
    this.tvTitleNameID = tvTitleNameID;
    this.vContainerID = vContainerID;
    this.vGroupInfoID = vGroupInfoID;
    this.vMonetizationBadgeID = vMonetizationBadgeID;
    this.vSpaceID = vSpaceID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // explicitly below, which keeps one path for both modes.
    View root = inflater.inflate(R.layout.layout_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource id in id before searching, so a break out of this labeled
    // block leaves id naming the first missing view. Checks run in field order: if botSolidId and
    // tvGenresID were both absent, only botSolidId would be reported.
    missingId: {
      id = R.id.botGradientId;
      View botGradientId = ViewBindings.findChildViewById(rootView, id);
      if (botGradientId == null) {
        break missingId;
      }

      id = R.id.botSolidId;
      View botSolidId = ViewBindings.findChildViewById(rootView, id);
      if (botSolidId == null) {
        break missingId;
      }

      id = R.id.btnMoreID;
      IconButton btnMoreID = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreID == null) {
        break missingId;
      }

      id = R.id.thumbnailID;
      AppCompatImageView thumbnailID = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailID == null) {
        break missingId;
      }

      id = R.id.thumbnailWrapperID;
      MaterialCardView thumbnailWrapperID = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWrapperID == null) {
        break missingId;
      }

      id = R.id.titleName;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvGenresID;
      AppCompatTextView tvGenresID = ViewBindings.findChildViewById(rootView, id);
      if (tvGenresID == null) {
        break missingId;
      }

      id = R.id.tvTitleNameID;
      AppCompatTextView tvTitleNameID = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameID == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout vContainerID = (ConstraintLayout) rootView;

      id = R.id.vGroupInfoID;
      ConstraintLayout vGroupInfoID = ViewBindings.findChildViewById(rootView, id);
      if (vGroupInfoID == null) {
        break missingId;
      }

      id = R.id.vMonetizationBadgeID;
      AppCompatImageView vMonetizationBadgeID = ViewBindings.findChildViewById(rootView, id);
      if (vMonetizationBadgeID == null) {
        break missingId;
      }

      id = R.id.vSpaceID;
      Space vSpaceID = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceID == null) {
        break missingId;
      }

      return new LayoutFeaturedItemBinding((ConstraintLayout) rootView, botGradientId, botSolidId,
          btnMoreID, thumbnailID, thumbnailWrapperID, titleName, tvGenresID, tvTitleNameID,
          vContainerID, vGroupInfoID, vMonetizationBadgeID, vSpaceID);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
