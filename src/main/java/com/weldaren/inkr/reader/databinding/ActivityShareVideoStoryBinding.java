/*
 * Binds the share-video layout to typed view references. inflate builds
 * R.layout.activity_share_video_story, optionally adds it to a parent, and passes the root to
 * bind. bind looks up twenty-five child views by id and hands them, together with the root cast to
 * CoordinatorLayout, to the private constructor. A binding exists only when every lookup
 * succeeded; otherwise bind throws, so callers can read the final public fields without null
 * checks.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.MaxHeightImageView;

public final class ActivityShareVideoStoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout. It is the view passed to bind itself, not a child found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and set from the child with the matching id, so it is
   * non-null on any constructed binding. The layout must declare a view of at least this class at
   * that id, because bind assigns the lookup result to a variable of this type.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CardView cardCopyLink;

  @NonNull
  public final CardView cardFacebookSharing;

  @NonNull
  public final CardView cardInstagramSharing;

  @NonNull
  public final CardView cardMore;

  @NonNull
  public final CardView cardSaveVideo;

  @NonNull
  public final CardView cardTiktokSharing;

  @NonNull
  public final IconButton closeBtn;

  @NonNull
  public final LinearLayout copyLinkContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout facebookContainer;

  @NonNull
  public final LinearLayout instagramContainer;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final AppCompatTextView moreTitle;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final LinearLayout saveVideoContainer;

  /**
   * Typed as the app's MaxHeightImageView, so the view at this id in the layout must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final MaxHeightImageView sharingImgView;

  @NonNull
  public final LinearLayout tiktokContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCopyLink;

  @NonNull
  public final AppCompatTextView tvFbShareTitle;

  @NonNull
  public final AppCompatTextView tvInstagramShareTitle;

  @NonNull
  public final AppCompatTextView tvSaveVideoTitle;

  @NonNull
  public final AppCompatTextView tvTiktokTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores each reference as given.
   */
  private ActivityShareVideoStoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull LinearLayout bottomSheet,
      @NonNull CardView cardCopyLink, @NonNull CardView cardFacebookSharing,
      @NonNull CardView cardInstagramSharing, @NonNull CardView cardMore,
      @NonNull CardView cardSaveVideo, @NonNull CardView cardTiktokSharing,
      @NonNull IconButton closeBtn, @NonNull LinearLayout copyLinkContainer, @NonNull View divider,
      @NonNull LinearLayout facebookContainer, @NonNull LinearLayout instagramContainer,
      @NonNull LinearLayout moreContainer, @NonNull AppCompatTextView moreTitle,
      @NonNull ProgressBar prgLoading, @NonNull LinearLayout saveVideoContainer,
      @NonNull MaxHeightImageView sharingImgView, @NonNull LinearLayout tiktokContainer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCopyLink,
      @NonNull AppCompatTextView tvFbShareTitle, @NonNull AppCompatTextView tvInstagramShareTitle,
      @NonNull AppCompatTextView tvSaveVideoTitle, @NonNull AppCompatTextView tvTiktokTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.cardCopyLink = cardCopyLink;
    this.cardFacebookSharing = cardFacebookSharing;
    this.cardInstagramSharing = cardInstagramSharing;
    this.cardMore = cardMore;
    this.cardSaveVideo = cardSaveVideo;
    this.cardTiktokSharing = cardTiktokSharing;
    this.closeBtn = closeBtn;
    this.copyLinkContainer = copyLinkContainer;
    this.divider = divider;
    this.facebookContainer = facebookContainer;
    this.instagramContainer = instagramContainer;
    this.moreContainer = moreContainer;
    this.moreTitle = moreTitle;
    this.prgLoading = prgLoading;
    this.saveVideoContainer = saveVideoContainer;
    this.sharingImgView = sharingImgView;
    this.tiktokContainer = tiktokContainer;
    this.title = title;
    this.tvCopyLink = tvCopyLink;
    this.tvFbShareTitle = tvFbShareTitle;
    this.tvInstagramShareTitle = tvInstagramShareTitle;
    this.tvSaveVideoTitle = tvSaveVideoTitle;
    this.tvTiktokTitle = tvTiktokTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater then ignores the root's own layout
   * params until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityShareVideoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityShareVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root. With true, LayoutInflater would return parent instead, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_share_video_story, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the last child of parent.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks any required id fails at inflation
    // time rather than later, on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityShareVideoStoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the search.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just tried. This
    // skips the constructor call and falls through to the error below.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first in this
      // order is reported. For example, with both closeBtn and title absent, the message names
      // closeBtn.
      id = R.id.backgroundView;
      // findChildViewById searches the descendants of rootView, so the id may sit at any depth. It
      // returns null rather than throwing when nothing matches.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardCopyLink;
      CardView cardCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (cardCopyLink == null) {
        break missingId;
      }

      id = R.id.cardFacebookSharing;
      CardView cardFacebookSharing = ViewBindings.findChildViewById(rootView, id);
      if (cardFacebookSharing == null) {
        break missingId;
      }

      id = R.id.cardInstagramSharing;
      CardView cardInstagramSharing = ViewBindings.findChildViewById(rootView, id);
      if (cardInstagramSharing == null) {
        break missingId;
      }

      id = R.id.cardMore;
      CardView cardMore = ViewBindings.findChildViewById(rootView, id);
      if (cardMore == null) {
        break missingId;
      }

      id = R.id.cardSaveVideo;
      CardView cardSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardSaveVideo == null) {
        break missingId;
      }

      id = R.id.cardTiktokSharing;
      CardView cardTiktokSharing = ViewBindings.findChildViewById(rootView, id);
      if (cardTiktokSharing == null) {
        break missingId;
      }

      // IconButton comes from the UI kit library. Its lookup works like the framework views, and
      // the assignment's type is checked at runtime.
      id = R.id.closeBtn;
      IconButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copyLinkContainer;
      LinearLayout copyLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.facebookContainer;
      LinearLayout facebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookContainer == null) {
        break missingId;
      }

      id = R.id.instagramContainer;
      LinearLayout instagramContainer = ViewBindings.findChildViewById(rootView, id);
      if (instagramContainer == null) {
        break missingId;
      }

      id = R.id.moreContainer;
      LinearLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.moreTitle;
      AppCompatTextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.saveVideoContainer;
      LinearLayout saveVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoContainer == null) {
        break missingId;
      }

      id = R.id.sharingImgView;
      MaxHeightImageView sharingImgView = ViewBindings.findChildViewById(rootView, id);
      if (sharingImgView == null) {
        break missingId;
      }

      id = R.id.tiktokContainer;
      LinearLayout tiktokContainer = ViewBindings.findChildViewById(rootView, id);
      if (tiktokContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      AppCompatTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvFbShareTitle;
      AppCompatTextView tvFbShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFbShareTitle == null) {
        break missingId;
      }

      id = R.id.tvInstagramShareTitle;
      AppCompatTextView tvInstagramShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagramShareTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveVideoTitle;
      AppCompatTextView tvSaveVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvTiktokTitle;
      AppCompatTextView tvTiktokTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktokTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast requires the layout
      // root to be a CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityShareVideoStoryBinding((CoordinatorLayout) rootView, backgroundView,
          bottomSheet, cardCopyLink, cardFacebookSharing, cardInstagramSharing, cardMore,
          cardSaveVideo, cardTiktokSharing, closeBtn, copyLinkContainer, divider,
          facebookContainer, instagramContainer, moreContainer, moreTitle, prgLoading,
          saveVideoContainer, sharingImgView, tiktokContainer, title, tvCopyLink, tvFbShareTitle,
          tvInstagramShareTitle, tvSaveVideoTitle, tvTiktokTitle);
    }
    // Turns the numeric id left by the failed lookup into its package-qualified resource name, so
    // the message names the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A missing view always surfaces as this
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
