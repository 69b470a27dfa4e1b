/*
 * Holds direct references to the views of an empty-state layout: an image and two text views under
 * a ConstraintLayout root. inflate builds the tree from the layout resource and passes it to bind.
 * bind checks the three children in a fixed order and creates the object only when all are found.
 * The container field and getRoot return the same object, because bind takes the container from
 * the root itself rather than looking it up.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutEmptyUnlockedTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView emptyUnlockedImage;

  @NonNull
  public final AppCompatTextView emptyUnlockedText;

  @NonNull
  public final AppCompatTextView seeUnlockableList;

  private LayoutEmptyUnlockedTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView emptyUnlockedImage,
      @NonNull AppCompatTextView emptyUnlockedText, @NonNull AppCompatTextView seeUnlockableList) {
    this.rootView = rootView;
    this.container = container;
    this.emptyUnlockedImage = emptyUnlockedImage;
    this.emptyUnlockedText = emptyUnlockedText;
    this.seeUnlockableList = seeUnlockableList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyUnlockedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyUnlockedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_unlocked_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyUnlockedTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyUnlockedImage;
      AppCompatImageView emptyUnlockedImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyUnlockedImage == null) {
        break missingId;
      }

      id = R.id.emptyUnlockedText;
      AppCompatTextView emptyUnlockedText = ViewBindings.findChildViewById(rootView, id);
      if (emptyUnlockedText == null) {
        break missingId;
      }

      id = R.id.seeUnlockableList;
      AppCompatTextView seeUnlockableList = ViewBindings.findChildViewById(rootView, id);
      if (seeUnlockableList == null) {
        break missingId;
      }

      // rootView is passed twice because the same object fills both rootView and container.
      return new LayoutEmptyUnlockedTitleBinding((ConstraintLayout) rootView, container,
          emptyUnlockedImage, emptyUnlockedText, seeUnlockableList);
    }
    // Only the first missing id in lookup order is reported. For example, if both
    // emptyUnlockedText and seeUnlockableList are absent, the message names emptyUnlockedText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
