/*
 * Gives typed access to the announcement card's skeleton: a CardView root with a
 * ShimmerFrameLayout and six placeholder views for divider, learn-more button, two subtext lines,
 * thumbnail and title. inflate builds the card and passes it to bind, which looks up the seven
 * children in order and returns a binding only when all are found. The placeholders are typed as
 * plain View, so callers cannot reach widget-specific methods through them.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAnnouncementCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View announcementDivider;

  @NonNull
  public final View announcementLearnMoreButton;

  @NonNull
  public final View announcementSubtext1;

  @NonNull
  public final View announcementSubtext2;

  @NonNull
  public final View announcementThumbnail;

  @NonNull
  public final View announcementTitle;

  /**
   * Found by id under the root rather than being the root; the root here is the CardView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private LayoutItemAnnouncementCardSkeletonBinding(@NonNull CardView rootView,
      @NonNull View announcementDivider, @NonNull View announcementLearnMoreButton,
      @NonNull View announcementSubtext1, @NonNull View announcementSubtext2,
      @NonNull View announcementThumbnail, @NonNull View announcementTitle,
      @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.announcementDivider = announcementDivider;
    this.announcementLearnMoreButton = announcementLearnMoreButton;
    this.announcementSubtext1 = announcementSubtext1;
    this.announcementSubtext2 = announcementSubtext2;
    this.announcementThumbnail = announcementThumbnail;
    this.announcementTitle = announcementTitle;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAnnouncementCardSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the card is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAnnouncementCardSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the return value as the card root rather than parent; parent, when
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_announcement_card_skeleton, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAnnouncementCardSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break carries the last assigned id to the throw; for instance, if the six placeholders are
    // found but the shimmer layout is not, the message names shimmerFrameLayout.
    missingId: {
      id = R.id.announcementDivider;
      View announcementDivider = ViewBindings.findChildViewById(rootView, id);
      if (announcementDivider == null) {
        break missingId;
      }

      id = R.id.announcementLearnMoreButton;
      View announcementLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.announcementSubtext1;
      View announcementSubtext1 = ViewBindings.findChildViewById(rootView, id);
      if (announcementSubtext1 == null) {
        break missingId;
      }

      id = R.id.announcementSubtext2;
      View announcementSubtext2 = ViewBindings.findChildViewById(rootView, id);
      if (announcementSubtext2 == null) {
        break missingId;
      }

      id = R.id.announcementThumbnail;
      View announcementThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (announcementThumbnail == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      View announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a CardView; otherwise ClassCastException, even
      // after every lookup succeeded.
      return new LayoutItemAnnouncementCardSkeletonBinding((CardView) rootView, announcementDivider,
          announcementLearnMoreButton, announcementSubtext1, announcementSubtext2,
          announcementThumbnail, announcementTitle, shimmerFrameLayout);
    }
    // Reached only through a break, so id is never unassigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
