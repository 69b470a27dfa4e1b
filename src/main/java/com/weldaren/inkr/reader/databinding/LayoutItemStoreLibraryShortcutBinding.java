/*
 * Binds the views of the store's library-shortcut layout to typed fields so callers can skip
 * repeated lookups. Either inflate overload loads the layout and hands its root to bind. bind
 * looks up each required child by resource ID in a fixed order and builds the binding only when
 * all sixteen are found; otherwise it throws, naming the first missing ID. The resulting object
 * holds final references that never change after construction, and getRoot gives the
 * ConstraintLayout at the top of the layout for the caller to place or attach.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class LayoutItemStoreLibraryShortcutBinding implements ViewBinding {
  /**
   * The inflated root, typed as ConstraintLayout because bind casts the view it receives to that
   * type; a layout whose root is another type fails that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are four count text views, one each for downloaded, liked, read-later and subscribed;
   * each is non-null because bind refuses to build the binding without it.
   */
  @NonNull
  public final AppCompatTextView tvDownloadedCountID;

  @NonNull
  public final AppCompatTextView tvLikedCountID;

  @NonNull
  public final AppCompatTextView tvReadLaterCountID;

  @NonNull
  public final AppCompatTextView tvSubscribedCountID;

  /**
   * Each of the four groups also has a center-vertical View, a CardView and an IconButton,
   * declared in the same order as the constructor parameters and bind's lookups.
   */
  @NonNull
  public final View vDownloadedCenterVerticalID;

  @NonNull
  public final CardView vDownloadedID;

  @NonNull
  public final IconButton vDownloadedIconID;

  @NonNull
  public final View vLikedCenterVerticalID;

  @NonNull
  public final CardView vLikedID;

  @NonNull
  public final IconButton vLikedIconID;

  @NonNull
  public final View vReadLaterCenterVerticalID;

  @NonNull
  public final CardView vReadLaterID;

  @NonNull
  public final IconButton vReadLaterIconID;

  @NonNull
  public final View vSubscribedCenterVerticalID;

  @NonNull
  public final CardView vSubscribedID;

  @NonNull
  public final IconButton vSubscribedIconID;

  /**
   * Only stores references; bind calls it only after every argument has been checked for null.
   */
  private LayoutItemStoreLibraryShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDownloadedCountID, @NonNull AppCompatTextView tvLikedCountID,
      @NonNull AppCompatTextView tvReadLaterCountID,
      @NonNull AppCompatTextView tvSubscribedCountID,
      @NonNull View vDownloadedCenterVerticalID, @NonNull CardView vDownloadedID,
      @NonNull IconButton vDownloadedIconID, @NonNull View vLikedCenterVerticalID,
      @NonNull CardView vLikedID, @NonNull IconButton vLikedIconID,
      @NonNull View vReadLaterCenterVerticalID, @NonNull CardView vReadLaterID,
      @NonNull IconButton vReadLaterIconID, @NonNull View vSubscribedCenterVerticalID,
      @NonNull CardView vSubscribedID, @NonNull IconButton vSubscribedIconID) {
    this.rootView = rootView;
    this.tvDownloadedCountID = tvDownloadedCountID;
    this.tvLikedCountID = tvLikedCountID;
    this.tvReadLaterCountID = tvReadLaterCountID;
    this.tvSubscribedCountID = tvSubscribedCountID;
    this.vDownloadedCenterVerticalID = vDownloadedCenterVerticalID;
    this.vDownloadedID = vDownloadedID;
    this.vDownloadedIconID = vDownloadedIconID;
    this.vLikedCenterVerticalID = vLikedCenterVerticalID;
    this.vLikedID = vLikedID;
    this.vLikedIconID = vLikedIconID;
    this.vReadLaterCenterVerticalID = vReadLaterCenterVerticalID;
    this.vReadLaterID = vReadLaterID;
    this.vReadLaterIconID = vReadLaterIconID;
    this.vSubscribedCenterVerticalID = vSubscribedCenterVerticalID;
    this.vSubscribedID = vSubscribedID;
    this.vSubscribedIconID = vSubscribedIconID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreLibraryShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build LayoutParams for the root from the layout's
    // layout_ attributes, so those attributes are dropped and the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreLibraryShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams suited to it, while
    // attaching is left to the next step; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_store_library_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreLibraryShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its resource ID in id, so a break leaves id holding the ID that
    // failed and the code after the block can report it. Lookups stop at the first miss: if the
    // three count views before it are found but tvSubscribedCountID is not, id is
    // R.id.tvSubscribedCountID when the block exits.
    missingId: {
      id = R.id.tvDownloadedCountID;
      AppCompatTextView tvDownloadedCountID = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedCountID == null) {
        break missingId;
      }

      id = R.id.tvLikedCountID;
      AppCompatTextView tvLikedCountID = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedCountID == null) {
        break missingId;
      }

      id = R.id.tvReadLaterCountID;
      AppCompatTextView tvReadLaterCountID = ViewBindings.findChildViewById(rootView, id);
      if (tvReadLaterCountID == null) {
        break missingId;
      }

      id = R.id.tvSubscribedCountID;
      AppCompatTextView tvSubscribedCountID = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedCountID == null) {
        break missingId;
      }

      id = R.id.vDownloadedCenterVerticalID;
      View vDownloadedCenterVerticalID = ViewBindings.findChildViewById(rootView, id);
      if (vDownloadedCenterVerticalID == null) {
        break missingId;
      }

      id = R.id.vDownloadedID;
      CardView vDownloadedID = ViewBindings.findChildViewById(rootView, id);
      if (vDownloadedID == null) {
        break missingId;
      }

      id = R.id.vDownloadedIconID;
      IconButton vDownloadedIconID = ViewBindings.findChildViewById(rootView, id);
      if (vDownloadedIconID == null) {
        break missingId;
      }

      id = R.id.vLikedCenterVerticalID;
      View vLikedCenterVerticalID = ViewBindings.findChildViewById(rootView, id);
      if (vLikedCenterVerticalID == null) {
        break missingId;
      }

      id = R.id.vLikedID;
      CardView vLikedID = ViewBindings.findChildViewById(rootView, id);
      if (vLikedID == null) {
        break missingId;
      }

      id = R.id.vLikedIconID;
      IconButton vLikedIconID = ViewBindings.findChildViewById(rootView, id);
      if (vLikedIconID == null) {
        break missingId;
      }

      id = R.id.vReadLaterCenterVerticalID;
      View vReadLaterCenterVerticalID = ViewBindings.findChildViewById(rootView, id);
      if (vReadLaterCenterVerticalID == null) {
        break missingId;
      }

      id = R.id.vReadLaterID;
      CardView vReadLaterID = ViewBindings.findChildViewById(rootView, id);
      if (vReadLaterID == null) {
        break missingId;
      }

      id = R.id.vReadLaterIconID;
      IconButton vReadLaterIconID = ViewBindings.findChildViewById(rootView, id);
      if (vReadLaterIconID == null) {
        break missingId;
      }

      id = R.id.vSubscribedCenterVerticalID;
      View vSubscribedCenterVerticalID = ViewBindings.findChildViewById(rootView, id);
      if (vSubscribedCenterVerticalID == null) {
        break missingId;
      }

      id = R.id.vSubscribedID;
      CardView vSubscribedID = ViewBindings.findChildViewById(rootView, id);
      if (vSubscribedID == null) {
        break missingId;
      }

      id = R.id.vSubscribedIconID;
      IconButton vSubscribedIconID = ViewBindings.findChildViewById(rootView, id);
      if (vSubscribedIconID == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new LayoutItemStoreLibraryShortcutBinding((ConstraintLayout) rootView,
          tvDownloadedCountID, tvLikedCountID, tvReadLaterCountID, tvSubscribedCountID,
          vDownloadedCenterVerticalID, vDownloadedID, vDownloadedIconID, vLikedCenterVerticalID,
          vLikedID, vLikedIconID, vReadLaterCenterVerticalID, vReadLaterID, vReadLaterIconID,
          vSubscribedCenterVerticalID, vSubscribedID, vSubscribedIconID);
    }
    // Turns the numeric ID into its full resource name so the message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, matching the
    // non-null contract of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
