/*
 * Gives typed access to a layout with a ConstraintLayout root, an AppCompatImageView and an
 * AppCompatTextView. Callers inflate it through either inflate overload or bind an existing view;
 * both routes end in bind, which requires both children and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class LayoutRecentlyReadEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyRecentlyReadImage;

  @NonNull
  public final AppCompatTextView emptyRecentlyReadTitle;

  private LayoutRecentlyReadEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyRecentlyReadImage,
      @NonNull AppCompatTextView emptyRecentlyReadTitle) {
    this.rootView = rootView;
    this.emptyRecentlyReadImage = emptyRecentlyReadImage;
    this.emptyRecentlyReadTitle = emptyRecentlyReadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentlyReadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentlyReadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, attach being false; the root is added afterwards
    // when attachToParent is true, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_recently_read_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentlyReadEmptyBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error thrown below.
    int id;
    missingId: {
      // The image is looked up first, so when both children are missing the message names
      // emptyRecentlyReadImage, not the title.
      id = R.id.emptyRecentlyReadImage;
      AppCompatImageView emptyRecentlyReadImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecentlyReadImage == null) {
        break missingId;
      }

      id = R.id.emptyRecentlyReadTitle;
      AppCompatTextView emptyRecentlyReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecentlyReadTitle == null) {
        break missingId;
      }

      // Only here are all three references set; the root cast throws ClassCastException if the
      // layout root is some other class.
      return new LayoutRecentlyReadEmptyBinding((ConstraintLayout) rootView, emptyRecentlyReadImage,
          emptyRecentlyReadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
