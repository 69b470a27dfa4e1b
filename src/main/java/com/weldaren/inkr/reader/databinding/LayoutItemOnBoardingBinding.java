/*
 * Binds the layout_item_on_boarding layout, whose CardView root contains twelve required child
 * views. These include a ConstraintLayout wrapper, a RelativeLayout price group, several text
 * views, a thumbnail with badge and an icon button. inflate builds the tree and passes the root to
 * bind, which resolves the twelve children by id in a fixed order from btnMoreID to wrapper. The
 * binding is constructed only when every child is found; the first missing id stops the lookups
 * and is reported by name in a NullPointerException.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class LayoutItemOnBoardingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Like every view field here, this is non-null and final once bind returns, and none of these
   * fields is the root itself.
   */
  @NonNull
  public final IconButton btnMoreID;

  @NonNull
  public final Space spaceID;

  @NonNull
  public final ThumbnailWithBadge thumbnailWithBadge;

  @NonNull
  public final AppCompatTextView tvChapterPriceID;

  @NonNull
  public final AppCompatTextView tvMemberExclusiveID;

  @NonNull
  public final AppCompatTextView tvMessageID;

  @NonNull
  public final AppCompatTextView tvNumberOfChaptersID;

  @NonNull
  public final AppCompatTextView tvOfferEndsInXDaysID;

  @NonNull
  public final AppCompatTextView tvReadAll4FreeID;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View vDividerID;

  @NonNull
  public final RelativeLayout vGroupPriceID;

  /**
   * Found by id below the root, not taken from the root; the CardView root is held only in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Private, and called only from bind after all twelve lookups succeed.
   */
  private LayoutItemOnBoardingBinding(@NonNull CardView rootView, @NonNull IconButton btnMoreID,
      @NonNull Space spaceID, @NonNull ThumbnailWithBadge thumbnailWithBadge,
      @NonNull AppCompatTextView tvChapterPriceID, @NonNull AppCompatTextView tvMemberExclusiveID,
      @NonNull AppCompatTextView tvMessageID, @NonNull AppCompatTextView tvNumberOfChaptersID,
      @NonNull AppCompatTextView tvOfferEndsInXDaysID,
      @NonNull AppCompatTextView tvReadAll4FreeID, @NonNull View vDividerID,
      @NonNull RelativeLayout vGroupPriceID, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.btnMoreID = btnMoreID;
    this.spaceID = spaceID;
    this.thumbnailWithBadge = thumbnailWithBadge;
    this.tvChapterPriceID = tvChapterPriceID;
    this.tvMemberExclusiveID = tvMemberExclusiveID;
    this.tvMessageID = tvMessageID;
    this.tvNumberOfChaptersID = tvNumberOfChaptersID;
    this.tvOfferEndsInXDaysID = tvOfferEndsInXDaysID;
    this.tvReadAll4FreeID = tvReadAll4FreeID;
    this.vDividerID = vDividerID;
    this.vGroupPriceID = vGroupPriceID;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static LayoutItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params while
    // still returning the card itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_item_on_boarding, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the id that failed.
    // The success path returns from inside the block and skips the error code.
    missingId: {
      id = R.id.btnMoreID;
      // findChildViewById searches below rootView and yields null, not an exception, when the id
      // is absent. A view of another type under this id fails with ClassCastException at this
      // assignment.
      IconButton btnMoreID = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreID == null) {
        break missingId;
      }

      id = R.id.spaceID;
      Space spaceID = ViewBindings.findChildViewById(rootView, id);
      if (spaceID == null) {
        break missingId;
      }

      id = R.id.thumbnailWithBadge;
      ThumbnailWithBadge thumbnailWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWithBadge == null) {
        break missingId;
      }

      id = R.id.tvChapterPriceID;
      AppCompatTextView tvChapterPriceID = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterPriceID == null) {
        break missingId;
      }

      id = R.id.tvMemberExclusiveID;
      AppCompatTextView tvMemberExclusiveID = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExclusiveID == null) {
        break missingId;
      }

      id = R.id.tvMessageID;
      AppCompatTextView tvMessageID = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageID == null) {
        break missingId;
      }

      id = R.id.tvNumberOfChaptersID;
      AppCompatTextView tvNumberOfChaptersID = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfChaptersID == null) {
        break missingId;
      }

      id = R.id.tvOfferEndsInXDaysID;
      AppCompatTextView tvOfferEndsInXDaysID = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferEndsInXDaysID == null) {
        break missingId;
      }

      id = R.id.tvReadAll4FreeID;
      AppCompatTextView tvReadAll4FreeID = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll4FreeID == null) {
        break missingId;
      }

      id = R.id.vDividerID;
      View vDividerID = ViewBindings.findChildViewById(rootView, id);
      if (vDividerID == null) {
        break missingId;
      }

      id = R.id.vGroupPriceID;
      RelativeLayout vGroupPriceID = ViewBindings.findChildViewById(rootView, id);
      if (vGroupPriceID == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ConstraintLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all twelve lookups. A root of the wrong type is
      // therefore reported only when every child is present.
      return new LayoutItemOnBoardingBinding((CardView) rootView, btnMoreID, spaceID,
          thumbnailWithBadge, tvChapterPriceID, tvMemberExclusiveID, tvMessageID,
          tvNumberOfChaptersID, tvOfferEndsInXDaysID, tvReadAll4FreeID, vDividerID, vGroupPriceID,
          wrapper);
    }
    // Turns the numeric id into its full resource name. For example, if tvMessageID and wrapper
    // are both missing, the message names tvMessageID, the earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
