/*
 * Binds the prominent new-reader offer header, exposing two image views and a Thumbnail from the
 * ui kit as typed fields. The inflate overloads pass the inflated root to bind. bind requires all
 * three children, checks them in field order, and throws with the name of the first missing id.
 * Otherwise it casts the root to ConstraintLayout and builds the binding.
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

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

/** View binding for {@code R.layout.layout_prominent_new_reader_offer}. */
@SuppressWarnings("unused")
public final class LayoutProminentNewReaderOfferBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); the three public fields are children found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerCoverID;

  @NonNull
  public final AppCompatImageView headerOverlayID;

  /**
   * A custom view type, so the layout must declare this id on a Thumbnail or a subclass for the
   * generic lookup's result to fit.
   */
  @NonNull
  public final Thumbnail headerThumbnailID;

  private LayoutProminentNewReaderOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerCoverID, @NonNull AppCompatImageView headerOverlayID,
      @NonNull Thumbnail headerThumbnailID) {
    this.rootView = rootView;
    this.headerCoverID = headerCoverID;
    this.headerOverlayID = headerOverlayID;
    this.headerThumbnailID = headerThumbnailID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProminentNewReaderOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProminentNewReaderOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false applies that parent's layout params but returns the root
    // itself. The explicit addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prominent_new_reader_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProminentNewReaderOfferBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. With cover and thumbnail both missing, the
    // cover id is reported because it is checked first.
    missingId: {
      id = R.id.headerCoverID;
      AppCompatImageView headerCoverID = ViewBindings.findChildViewById(rootView, id);
      if (headerCoverID == null) {
        break missingId;
      }

      id = R.id.headerOverlayID;
      AppCompatImageView headerOverlayID = ViewBindings.findChildViewById(rootView, id);
      if (headerOverlayID == null) {
        break missingId;
      }

      // Checked last, so a missing thumbnail is reported only when both image views exist.
      id = R.id.headerThumbnailID;
      Thumbnail headerThumbnailID = ViewBindings.findChildViewById(rootView, id);
      if (headerThumbnailID == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; the cast then throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutProminentNewReaderOfferBinding((ConstraintLayout) rootView, headerCoverID,
          headerOverlayID, headerThumbnailID);
    }
    // Turns the failed id into its resource name for the message; only reached via a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
