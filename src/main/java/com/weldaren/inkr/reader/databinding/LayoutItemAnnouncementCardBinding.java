/*
 * Gives typed access to the announcement card: a CardView root holding a close button, divider,
 * learn-more button, subtext, thumbnail and title. The inflate overloads create the card and hand
 * it to bind, which can also wrap an existing view. bind looks up the six children in a fixed
 * order and stops at the first one missing, naming its id in the thrown exception. The root itself
 * is exposed twice, as rootView and as announcementId.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAnnouncementCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconButton announcementCloseButton;

  @NonNull
  public final View announcementDivider;

  /**
   * Same object as the root CardView, set by casting rather than by a lookup.
   */
  @NonNull
  public final CardView announcementId;

  @NonNull
  public final FlatButton announcementLearnMoreButton;

  @NonNull
  public final AppCompatTextView announcementSubtext;

  @NonNull
  public final Thumbnail announcementThumbnail;

  @NonNull
  public final AppCompatTextView announcementTitle;

  private LayoutItemAnnouncementCardBinding(@NonNull CardView rootView,
      @NonNull IconButton announcementCloseButton, @NonNull View announcementDivider,
      @NonNull CardView announcementId, @NonNull FlatButton announcementLearnMoreButton,
      @NonNull AppCompatTextView announcementSubtext, @NonNull Thumbnail announcementThumbnail,
      @NonNull AppCompatTextView announcementTitle) {
    this.rootView = rootView;
    this.announcementCloseButton = announcementCloseButton;
    this.announcementDivider = announcementDivider;
    this.announcementId = announcementId;
    this.announcementLearnMoreButton = announcementLearnMoreButton;
    this.announcementSubtext = announcementSubtext;
    this.announcementThumbnail = announcementThumbnail;
    this.announcementTitle = announcementTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the card gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAnnouncementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the card, not parent; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_item_announcement_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAnnouncementCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view not found; for example, with
    // the close button and divider present but no learn-more button, the message names
    // announcementLearnMoreButton.
    missingId: {
      id = R.id.announcementCloseButton;
      IconButton announcementCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementCloseButton == null) {
        break missingId;
      }

      id = R.id.announcementDivider;
      View announcementDivider = ViewBindings.findChildViewById(rootView, id);
      if (announcementDivider == null) {
        break missingId;
      }

      // The root is taken as announcementId without a lookup and id is left unchanged, so this
      // step cannot break; a root that is not a CardView throws ClassCastException.
      CardView announcementId = (CardView) rootView;

      id = R.id.announcementLearnMoreButton;
      FlatButton announcementLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.announcementSubtext;
      AppCompatTextView announcementSubtext = ViewBindings.findChildViewById(rootView, id);
      if (announcementSubtext == null) {
        break missingId;
      }

      id = R.id.announcementThumbnail;
      Thumbnail announcementThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (announcementThumbnail == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      AppCompatTextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no field is null.
      return new LayoutItemAnnouncementCardBinding((CardView) rootView, announcementCloseButton,
          announcementDivider, announcementId, announcementLearnMoreButton, announcementSubtext,
          announcementThumbnail, announcementTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
