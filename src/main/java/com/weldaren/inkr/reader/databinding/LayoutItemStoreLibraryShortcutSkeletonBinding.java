/*
 * Binds the placeholder version of the library-shortcut layout, whose root is a shimmer layout.
 * inflate hands the root to bind, which takes the root itself as headerSkeleton. bind then looks
 * up thirteen children in a fixed order and throws with the name of the first missing ID. Compared
 * with the full shortcut binding, the icons here are plain Views and the only count view is the
 * read-later one, so only those shared names line up with the full binding's fields.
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

/**
 * Built only through bind; every field is final and non-null.
 */
public final class LayoutItemStoreLibraryShortcutSkeletonBinding implements ViewBinding {
  /**
   * The shimmer root that getRoot returns; headerSkeleton holds the same object.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view here, so headerSkeleton and rootView are one
   * object.
   */
  @NonNull
  public final ShimmerFrameLayout headerSkeleton;

  /**
   * The only count view in this layout, typed as a plain View, so text methods need a cast.
   */
  @NonNull
  public final View tvReadLaterCountID;

  @NonNull
  public final View vDownloadedCenterVerticalID;

  @NonNull
  public final CardView vDownloadedID;

  /**
   * Icon slots are plain Views here, not IconButton, so icon-specific calls are not available
   * through this binding.
   */
  @NonNull
  public final View vDownloadedIconID;

  @NonNull
  public final View vLikedCenterVerticalID;

  @NonNull
  public final CardView vLikedID;

  @NonNull
  public final View vLikedIconID;

  @NonNull
  public final View vReadLaterCenterVerticalID;

  @NonNull
  public final CardView vReadLaterID;

  @NonNull
  public final View vReadLaterIconID;

  @NonNull
  public final View vSubscribedCenterVerticalID;

  @NonNull
  public final CardView vSubscribedID;

  @NonNull
  public final View vSubscribedIconID;

  /**
   * Receives the root twice, once as rootView and once as headerSkeleton, because bind passes the
   * same view for both.
   */
  private LayoutItemStoreLibraryShortcutSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout headerSkeleton, @NonNull View tvReadLaterCountID,
      @NonNull View vDownloadedCenterVerticalID, @NonNull CardView vDownloadedID,
      @NonNull View vDownloadedIconID, @NonNull View vLikedCenterVerticalID,
      @NonNull CardView vLikedID, @NonNull View vLikedIconID,
      @NonNull View vReadLaterCenterVerticalID, @NonNull CardView vReadLaterID,
      @NonNull View vReadLaterIconID, @NonNull View vSubscribedCenterVerticalID,
      @NonNull CardView vSubscribedID, @NonNull View vSubscribedIconID) {
    this.rootView = rootView;
    this.headerSkeleton = headerSkeleton;
    this.tvReadLaterCountID = tvReadLaterCountID;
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
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreLibraryShortcutSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreLibraryShortcutSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build LayoutParams for it; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_store_library_shortcut_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreLibraryShortcutSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than lookup, since findChildViewById searches only below rootView and
      // would not return the root itself. A root that is not a ShimmerFrameLayout throws
      // ClassCastException here, before any ID is checked.
      ShimmerFrameLayout headerSkeleton = (ShimmerFrameLayout) rootView;

      // From here each lookup records its ID before searching, so a break leaves id naming the
      // first view not found; for example, id is R.id.vLikedID if every view before it exists but
      // it does not.
      id = R.id.tvReadLaterCountID;
      View tvReadLaterCountID = ViewBindings.findChildViewById(rootView, id);
      if (tvReadLaterCountID == null) {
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
      View vDownloadedIconID = ViewBindings.findChildViewById(rootView, id);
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
      View vLikedIconID = ViewBindings.findChildViewById(rootView, id);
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
      View vReadLaterIconID = ViewBindings.findChildViewById(rootView, id);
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
      View vSubscribedIconID = ViewBindings.findChildViewById(rootView, id);
      if (vSubscribedIconID == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the root is cast again for the
      // rootView parameter.
      return new LayoutItemStoreLibraryShortcutSkeletonBinding((ShimmerFrameLayout) rootView,
          headerSkeleton, tvReadLaterCountID, vDownloadedCenterVerticalID, vDownloadedID,
          vDownloadedIconID, vLikedCenterVerticalID, vLikedID, vLikedIconID,
          vReadLaterCenterVerticalID, vReadLaterID, vReadLaterIconID, vSubscribedCenterVerticalID,
          vSubscribedID, vSubscribedIconID);
    }
    // Converts the recorded numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
