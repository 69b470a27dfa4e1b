/*
 * Holds references to the divider, thumbnail and title text inside the add-to-download header
 * layout. Both inflate methods lead to bind, which checks the divider, then the thumbnail, then
 * the title, and throws on the first one it does not find. A constructed binding therefore always
 * has all three fields set, with the header's ConstraintLayout available from getRoot.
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

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAddToDownloadHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so callers get only View methods on the divider.
   */
  @NonNull
  public final View addToDownloadDivider;

  @NonNull
  public final Thumbnail addToDownloadThumbnail;

  @NonNull
  public final AppCompatTextView addToDownloadTitle;

  private LayoutItemAddToDownloadHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addToDownloadDivider, @NonNull Thumbnail addToDownloadThumbnail,
      @NonNull AppCompatTextView addToDownloadTitle) {
    this.rootView = rootView;
    this.addToDownloadDivider = addToDownloadDivider;
    this.addToDownloadThumbnail = addToDownloadThumbnail;
    this.addToDownloadTitle = addToDownloadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddToDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddToDownloadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the header root rather than parent. Any
    // attachment happens in the separate step below, so bind still receives the header.
    View root = inflater.inflate(R.layout.layout_item_add_to_download_header, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddToDownloadHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.addToDownloadDivider;
      View addToDownloadDivider = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadDivider == null) {
        break missingId;
      }

      id = R.id.addToDownloadThumbnail;
      Thumbnail addToDownloadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadThumbnail == null) {
        break missingId;
      }

      id = R.id.addToDownloadTitle;
      AppCompatTextView addToDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new LayoutItemAddToDownloadHeaderBinding((ConstraintLayout) rootView,
          addToDownloadDivider, addToDownloadThumbnail, addToDownloadTitle);
    }
    // If the thumbnail is the first missing child, id equals R.id.addToDownloadThumbnail. The
    // message is then "Missing required view with ID: " followed by a name such as
    // package:id/addToDownloadThumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
