/*
 * Binds a featured comics section layout with a section title, a carousel, and top and bottom
 * background images inside a ConstraintLayout root. It follows the same flow as the webtoon cover
 * binding but with two background images instead of four. inflate loads the layout resource, bind
 * resolves bgImageBotID, bgImageTopID, sectionTitle and vCarouselID in that order, and the private
 * constructor stores them. vContainerID is the root itself, so it and getRoot refer to one object.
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

public final class LayoutFeaturedComicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImageBotID;

  @NonNull
  public final AppCompatImageView bgImageTopID;

  @NonNull
  public final MediumSectionTitle sectionTitle;

  @NonNull
  public final CarouselNoSnap vCarouselID;

  @NonNull
  public final ConstraintLayout vContainerID;

  private LayoutFeaturedComicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImageBotID, @NonNull AppCompatImageView bgImageTopID,
      @NonNull MediumSectionTitle sectionTitle, @NonNull CarouselNoSnap vCarouselID,
      @NonNull ConstraintLayout vContainerID) {
    this.rootView = rootView;
    this.bgImageBotID = bgImageBotID;
    this.bgImageTopID = bgImageTopID;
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
  public static LayoutFeaturedComicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent layout params and is not attached; the caller
    // adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_featured_comics, parent, false);
    // addView runs only when attachToParent is true, and then parent must be non-null. bind still
    // runs on the inflated root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedComicsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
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

      id = R.id.sectionTitle;
      MediumSectionTitle sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.vCarouselID;
      // The result is cast to CarouselNoSnap, so a view of another type at this id throws
      // ClassCastException rather than reaching the missing-id path.
      CarouselNoSnap vCarouselID = ViewBindings.findChildViewById(rootView, id);
      if (vCarouselID == null) {
        break missingId;
      }

      ConstraintLayout vContainerID = (ConstraintLayout) rootView;

      return new LayoutFeaturedComicsBinding((ConstraintLayout) rootView, bgImageBotID, bgImageTopID,
          sectionTitle, vCarouselID, vContainerID);
    }
    // If bgImageBotID is absent, id is still R.id.bgImageBotID here, and that name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
