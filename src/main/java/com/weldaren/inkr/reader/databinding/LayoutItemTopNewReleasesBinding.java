/*
 * Binds one top-new-releases list item. The inflate overloads turn the
 * layout_item_top_new_releases resource into a view tree and pass its root to bind. bind fetches
 * six required child views by id and stores them in final fields next to the ConstraintLayout
 * root. The instance holds no other state, so callers read and update the child views directly
 * through the public fields. A missing id stops binding with an exception instead of leaving a
 * field null.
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

import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutItemTopNewReleasesBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mainInfo;

  @NonNull
  public final AppCompatTextView noLike;

  @NonNull
  public final AppCompatTextView noRead;

  @NonNull
  public final AppCompatTextView order;

  @NonNull
  public final AppCompatImageTextView subInfo;

  @NonNull
  public final ThumbnailWithBadge thumbnail;

  private LayoutItemTopNewReleasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mainInfo, @NonNull AppCompatTextView noLike,
      @NonNull AppCompatTextView noRead, @NonNull AppCompatTextView order,
      @NonNull AppCompatImageTextView subInfo, @NonNull ThumbnailWithBadge thumbnail) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.noLike = noLike;
    this.noRead = noRead;
    this.order = order;
    this.subInfo = subInfo;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTopNewReleasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTopNewReleasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs; with attachToRoot true the
    // call would return parent instead.
    View root = inflater.inflate(R.layout.layout_item_top_new_releases, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTopNewReleasesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was absent.
    int id;
    // A failed lookup breaks out of this block and skips the return; checks run in field order, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.mainInfo;
      AppCompatTextView mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.noLike;
      AppCompatTextView noLike = ViewBindings.findChildViewById(rootView, id);
      if (noLike == null) {
        break missingId;
      }

      id = R.id.noRead;
      AppCompatTextView noRead = ViewBindings.findChildViewById(rootView, id);
      if (noRead == null) {
        break missingId;
      }

      id = R.id.order;
      AppCompatTextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.subInfo;
      AppCompatImageTextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ThumbnailWithBadge thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutItemTopNewReleasesBinding((ConstraintLayout) rootView, mainInfo, noLike,
          noRead, order, subInfo, thumbnail);
    }
    // getResourceName returns a package:type/entry string, so a missing noRead gives a message
    // ending in id/noRead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
