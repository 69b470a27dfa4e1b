/*
 * Wraps the featured-manga section: three background images, a section title and a carousel inside
 * a ConstraintLayout root. Inflating feeds the new tree to bind. bind resolves the five children
 * in field order and throws on the first one missing, naming its resource. The root doubles as
 * vContainerID, so getRoot() and that field return the same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.MediumSectionTitle;
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap;
import com.weldaren.inkr.reader.R;

public final class LayoutFeaturedMangaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImageBotID;

  @NonNull
  public final AppCompatImageView bgImageTopID;

  @NonNull
  public final AppCompatImageView bgImageTopRightID;

  @NonNull
  public final MediumSectionTitle sectionTitle;

  @NonNull
  public final CarouselNoSnap vCarouselID;

  @NonNull
  public final ConstraintLayout vContainerID;

  /**
   * Private, so each instance comes from bind with all lookups already checked for null.
   */
  private LayoutFeaturedMangaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImageBotID, @NonNull AppCompatImageView bgImageTopID,
      @NonNull AppCompatImageView bgImageTopRightID, @NonNull MediumSectionTitle sectionTitle,
      @NonNull CarouselNoSnap vCarouselID, @NonNull ConstraintLayout vContainerID) {
    this.rootView = rootView;
    this.bgImageBotID = bgImageBotID;
    this.bgImageTopID = bgImageTopID;
    this.bgImageTopRightID = bgImageTopRightID;
    this.sectionTitle = sectionTitle;
    this.vCarouselID = vCarouselID;
    this.vContainerID = vContainerID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are derived from it. The tree is attached below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_featured_manga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedMangaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out of this block leaves it holding the id of
    // the first view not found. For example, a missing sectionTitle stops the checks before
    // vCarouselID is looked up.
    missingId: {
      id = R.id.bgImageBotID;
      AppCompatImageView bgImageBotID = ViewBindings.findChildViewById(rootView, id);
      if (bgImageBotID == null) {
        break missingId;
      }

      id = R.id.bgImageTopID;
      AppCompatImageView bgImageTopID = ViewBindings.findChildViewById(rootView, id);
      if (bgImageTopID == null) {
        break missingId;
      }

      id = R.id.bgImageTopRightID;
      AppCompatImageView bgImageTopRightID = ViewBindings.findChildViewById(rootView, id);
      if (bgImageTopRightID == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      MediumSectionTitle sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.vCarouselID;
      CarouselNoSnap vCarouselID = ViewBindings.findChildViewById(rootView, id);
      if (vCarouselID == null) {
        break missingId;
      }

      // The container is the root view itself, so no lookup or null check is needed. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout vContainerID = (ConstraintLayout) rootView;

      return new LayoutFeaturedMangaBinding((ConstraintLayout) rootView, bgImageBotID, bgImageTopID,
          bgImageTopRightID, sectionTitle, vCarouselID, vContainerID);
    }
    // Only reached through a break. getResourceName gives a readable name for the id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
