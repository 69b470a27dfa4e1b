/*
 * Wraps an inflated section-title row whose root is a ConstraintLayout and gives typed access to a
 * heading text, a subheading text and an IconButton. Both inflate overloads end in bind, and
 * callers can also call bind directly on a view they already hold. bind looks up each child by id
 * and throws if any is absent, so a binding that is returned always holds all three views. Beyond
 * those final view references it keeps no state.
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

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemCollectionSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView collectionSectionHeading;

  @NonNull
  public final AppCompatTextView collectionSectionSubheading;

  @NonNull
  public final IconButton moreButton;

  private LayoutItemCollectionSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collectionSectionHeading,
      @NonNull AppCompatTextView collectionSectionSubheading, @NonNull IconButton moreButton) {
    this.rootView = rootView;
    this.collectionSectionHeading = collectionSectionHeading;
    this.collectionSectionSubheading = collectionSectionSubheading;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCollectionSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached, so
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCollectionSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // stays false and is done by hand below, because inflating with attach set to true would
    // return the parent rather than the row, and bind needs the row.
    View root = inflater.inflate(R.layout.layout_item_collection_section_title, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCollectionSectionTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order: heading, then subheading, then the button. If several views
    // are missing, only the first one in that order is reported.
    missingId: {
      id = R.id.collectionSectionHeading;
      AppCompatTextView collectionSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (collectionSectionHeading == null) {
        break missingId;
      }

      id = R.id.collectionSectionSubheading;
      AppCompatTextView collectionSectionSubheading = ViewBindings.findChildViewById(rootView, id);
      if (collectionSectionSubheading == null) {
        break missingId;
      }

      id = R.id.moreButton;
      IconButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though all
      // three children were found.
      return new LayoutItemCollectionSectionTitleBinding((ConstraintLayout) rootView,
          collectionSectionHeading, collectionSectionSubheading, moreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
