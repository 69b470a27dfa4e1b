/*
 * Binds the layout_button_view_titles_unlocked_by_free layout, a MaterialCardView root holding an
 * icon and a text view. bind casts the root to fill container, then looks up ic_open and
 * tv_unlocked_for_free by ID. The binding is built only when both exist; otherwise bind throws
 * with the missing view's resource name. inflate creates the view, optionally attaches it to
 * parent, and defers to bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutButtonViewTitlesUnlockedByFreeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because the root itself is the card.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView icOpen;

  @NonNull
  public final AppCompatImageTextView tvUnlockedForFree;

  private LayoutButtonViewTitlesUnlockedByFreeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull AppCompatImageView icOpen,
      @NonNull AppCompatImageTextView tvUnlockedForFree) {
    this.rootView = rootView;
    this.container = container;
    this.icOpen = icOpen;
    this.tvUnlockedForFree = tvUnlockedForFree;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonViewTitlesUnlockedByFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonViewTitlesUnlockedByFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself is returned to bind; it is added to parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_button_view_titles_unlocked_by_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonViewTitlesUnlockedByFreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      MaterialCardView container = (MaterialCardView) rootView;

      // ic_open is checked before tv_unlocked_for_free, so when both are absent the error names
      // ic_open and the second lookup never runs.
      id = R.id.ic_open;
      AppCompatImageView icOpen = ViewBindings.findChildViewById(rootView, id);
      if (icOpen == null) {
        break missingId;
      }

      id = R.id.tv_unlocked_for_free;
      AppCompatImageTextView tvUnlockedForFree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockedForFree == null) {
        break missingId;
      }

      return new LayoutButtonViewTitlesUnlockedByFreeBinding((MaterialCardView) rootView, container,
          icOpen, tvUnlockedForFree);
    }
    // Reached only through break missingId; getResourceName turns the failed ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
