/*
 * Binds the title info header: a ConstraintLayout root with a coming-soon chip, a gradient view, a
 * badge area, publisher and title texts, and a thumbnail. Inflating passes the root to bind, which
 * resolves each child by id in field order. It then either constructs the binding or throws a
 * NullPointerException naming the first id not found. headerBackground is the root itself rather
 * than a child, so it and getRoot refer to the same ConstraintLayout. All fields are final and
 * fixed at construction.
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

import com.google.android.material.chip.Chip;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public final class LayoutItemStoreTitleInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip comingSoonTag;

  @NonNull
  public final View gradient;

  /**
   * This is the same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout headerBackground;

  @NonNull
  public final StoreContextAreaView headerBadge;

  @NonNull
  public final AppCompatTextView headerPublisher;

  @NonNull
  public final Thumbnail headerThumbnail;

  @NonNull
  public final AppCompatTextView headerTitle;

  private LayoutItemStoreTitleInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip comingSoonTag, @NonNull View gradient,
      @NonNull ConstraintLayout headerBackground, @NonNull StoreContextAreaView headerBadge,
      @NonNull AppCompatTextView headerPublisher, @NonNull Thumbnail headerThumbnail,
      @NonNull AppCompatTextView headerTitle) {
    this.rootView = rootView;
    this.comingSoonTag = comingSoonTag;
    this.gradient = gradient;
    this.headerBackground = headerBackground;
    this.headerBadge = headerBadge;
    this.headerPublisher = headerPublisher;
    this.headerThumbnail = headerThumbnail;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreTitleInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens in the addView call, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_store_title_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before searching, so a break leaves id on the failing view. For
    // example, if gradient and headerTitle are both missing, the message names gradient.
    missingId: {
      id = R.id.comingSoonTag;
      Chip comingSoonTag = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonTag == null) {
        break missingId;
      }

      id = R.id.gradient;
      // Typed as plain View, so any view class with this id passes.
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining four children are checked.
      ConstraintLayout headerBackground = (ConstraintLayout) rootView;

      id = R.id.headerBadge;
      StoreContextAreaView headerBadge = ViewBindings.findChildViewById(rootView, id);
      if (headerBadge == null) {
        break missingId;
      }

      id = R.id.headerPublisher;
      AppCompatTextView headerPublisher = ViewBindings.findChildViewById(rootView, id);
      if (headerPublisher == null) {
        break missingId;
      }

      id = R.id.headerThumbnail;
      Thumbnail headerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (headerThumbnail == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // This line is reached only after all six lookups have found their views.
      return new LayoutItemStoreTitleInfoHeaderBinding((ConstraintLayout) rootView, comingSoonTag,
          gradient, headerBackground, headerBadge, headerPublisher, headerThumbnail, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
