/*
 * Binds a featured section layout that shows a section title, a carousel and four corner
 * background images inside a ConstraintLayout root. Either inflate overload loads the layout
 * resource and passes the root to bind. bind resolves six children by id in a fixed order and
 * creates the object only after all are found. vContainerID is not a separate child: bind takes it
 * from the root itself, so it is the same object getRoot returns. The lookups cast to
 * MediumSectionTitle and CarouselNoSnap, so the layout must declare those view types at those ids
 * or a ClassCastException follows.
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

public final class LayoutFeaturedBookCoverWebtoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four background images are looked up bottom-left, bottom-right, top-left, then top-right,
   * and when more than one is absent the first in that order is the one reported.
   */
  @NonNull
  public final AppCompatImageView bgImageBotLeftID;

  @NonNull
  public final AppCompatImageView bgImageBotRightID;

  @NonNull
  public final AppCompatImageView bgImageTopLeftID;

  @NonNull
  public final AppCompatImageView bgImageTopRightID;

  @NonNull
  public final MediumSectionTitle sectionTitle;

  @NonNull
  public final CarouselNoSnap vCarouselID;

  @NonNull
  public final ConstraintLayout vContainerID;

  private LayoutFeaturedBookCoverWebtoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImageBotLeftID,
      @NonNull AppCompatImageView bgImageBotRightID, @NonNull AppCompatImageView bgImageTopLeftID,
      @NonNull AppCompatImageView bgImageTopRightID,
      @NonNull MediumSectionTitle sectionTitle, @NonNull CarouselNoSnap vCarouselID,
      @NonNull ConstraintLayout vContainerID) {
    this.rootView = rootView;
    this.bgImageBotLeftID = bgImageBotLeftID;
    this.bgImageBotRightID = bgImageBotRightID;
    this.bgImageTopLeftID = bgImageTopLeftID;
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
  public static LayoutFeaturedBookCoverWebtoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedBookCoverWebtoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it without attaching it
    // yet.
    View root = inflater.inflate(R.layout.layout_featured_book_cover_webtoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedBookCoverWebtoonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null breaks out with id still naming that view. So if both
    // sectionTitle and vCarouselID are missing, the exception names sectionTitle.
    missingId: {
      id = R.id.bgImageBotLeftID;
      AppCompatImageView bgImageBotLeftID = ViewBindings.findChildViewById(rootView, id);
      if (bgImageBotLeftID == null) {
        break missingId;
      }

      id = R.id.bgImageBotRightID;
      AppCompatImageView bgImageBotRightID = ViewBindings.findChildViewById(rootView, id);
      if (bgImageBotRightID == null) {
        break missingId;
      }

      id = R.id.bgImageTopLeftID;
      AppCompatImageView bgImageTopLeftID = ViewBindings.findChildViewById(rootView, id);
      if (bgImageTopLeftID == null) {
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

      // The root doubles as the container. This cast comes after every lookup, so a wrong root
      // type shows up only once all six children are found.
      ConstraintLayout vContainerID = (ConstraintLayout) rootView;

      // rootView and vContainerID refer to the same object.
      return new LayoutFeaturedBookCoverWebtoonBinding((ConstraintLayout) rootView,
          bgImageBotLeftID, bgImageBotRightID, bgImageTopLeftID, bgImageTopRightID, sectionTitle,
          vCarouselID, vContainerID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
