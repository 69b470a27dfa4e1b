/*
 * Binds the fourth title card style, inflated straight into a caller's container. Its twelve views
 * are a ConstraintLayout, a FrameLayout, two plain Views, an IconButton, two Thumbnail views and
 * five text views. inflate attaches the children to the given parent and passes that parent to
 * bind. bind resolves the twelve IDs in field order and builds the binding only if every lookup
 * succeeds. The first missing one ends the search and is named in a NullPointerException.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class ViewTitleCardItemStyle4Binding implements ViewBinding {
  /**
   * Set to the container given to inflate or bind, which getRoot returns; the twelve public fields
   * are views found beneath it.
   */
  @NonNull
  private final View rootView;

  /**
   * Both this and titleCard4Gradient are typed as plain View, so any view class under those IDs is
   * accepted.
   */
  @NonNull
  public final View titleCard4BottomView;

  @NonNull
  public final ConstraintLayout titleCard4Container;

  @NonNull
  public final AppCompatTextView titleCard4Genre;

  @NonNull
  public final View titleCard4Gradient;

  @NonNull
  public final FrameLayout titleCard4IconContainer;

  @NonNull
  public final IconButton titleCard4MoreButton;

  /**
   * Typed as Thumbnail rather than the ThumbnailWithBadge used by the other card bindings, so the
   * views under these IDs must be of that class.
   */
  @NonNull
  public final Thumbnail titleCard4SmallThumbnail;

  @NonNull
  public final AppCompatTextView titleCard4Subtext1;

  @NonNull
  public final AppCompatTextView titleCard4Subtext2;

  @NonNull
  public final AppCompatTextView titleCard4Subtitle;

  @NonNull
  public final Thumbnail titleCard4Thumbnail;

  @NonNull
  public final AppCompatTextView titleCard4Title;

  /**
   * Private, so every instance comes from bind with all twelve views already found.
   */
  private ViewTitleCardItemStyle4Binding(@NonNull View rootView,
      @NonNull View titleCard4BottomView, @NonNull ConstraintLayout titleCard4Container,
      @NonNull AppCompatTextView titleCard4Genre, @NonNull View titleCard4Gradient,
      @NonNull FrameLayout titleCard4IconContainer, @NonNull IconButton titleCard4MoreButton,
      @NonNull Thumbnail titleCard4SmallThumbnail, @NonNull AppCompatTextView titleCard4Subtext1,
      @NonNull AppCompatTextView titleCard4Subtext2, @NonNull AppCompatTextView titleCard4Subtitle,
      @NonNull Thumbnail titleCard4Thumbnail, @NonNull AppCompatTextView titleCard4Title) {
    this.rootView = rootView;
    this.titleCard4BottomView = titleCard4BottomView;
    this.titleCard4Container = titleCard4Container;
    this.titleCard4Genre = titleCard4Genre;
    this.titleCard4Gradient = titleCard4Gradient;
    this.titleCard4IconContainer = titleCard4IconContainer;
    this.titleCard4MoreButton = titleCard4MoreButton;
    this.titleCard4SmallThumbnail = titleCard4SmallThumbnail;
    this.titleCard4Subtext1 = titleCard4Subtext1;
    this.titleCard4Subtext2 = titleCard4Subtext2;
    this.titleCard4Subtitle = titleCard4Subtitle;
    this.titleCard4Thumbnail = titleCard4Thumbnail;
    this.titleCard4Title = titleCard4Title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleCardItemStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the children have no other container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to this inflate overload attaches the children to it; bind then
    // searches that same parent.
    inflater.inflate(R.layout.view_title_card_item_style_4, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleCardItemStyle4Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups follow field order. For example, with titleCard4Subtext1 missing, the seven
    // earlier views are found, the search stops there, and the last four IDs are never checked.
    missingId: {
      id = R.id.titleCard4BottomView;
      View titleCard4BottomView = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4BottomView == null) {
        break missingId;
      }

      id = R.id.titleCard4Container;
      ConstraintLayout titleCard4Container = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Container == null) {
        break missingId;
      }

      id = R.id.titleCard4Genre;
      AppCompatTextView titleCard4Genre = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Genre == null) {
        break missingId;
      }

      id = R.id.titleCard4Gradient;
      View titleCard4Gradient = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Gradient == null) {
        break missingId;
      }

      id = R.id.titleCard4IconContainer;
      FrameLayout titleCard4IconContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4IconContainer == null) {
        break missingId;
      }

      id = R.id.titleCard4MoreButton;
      IconButton titleCard4MoreButton = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4MoreButton == null) {
        break missingId;
      }

      id = R.id.titleCard4SmallThumbnail;
      Thumbnail titleCard4SmallThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4SmallThumbnail == null) {
        break missingId;
      }

      id = R.id.titleCard4Subtext1;
      AppCompatTextView titleCard4Subtext1 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Subtext1 == null) {
        break missingId;
      }

      id = R.id.titleCard4Subtext2;
      AppCompatTextView titleCard4Subtext2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Subtext2 == null) {
        break missingId;
      }

      id = R.id.titleCard4Subtitle;
      AppCompatTextView titleCard4Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Subtitle == null) {
        break missingId;
      }

      id = R.id.titleCard4Thumbnail;
      Thumbnail titleCard4Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Thumbnail == null) {
        break missingId;
      }

      id = R.id.titleCard4Title;
      AppCompatTextView titleCard4Title = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views, so each public field is non-null.
      return new ViewTitleCardItemStyle4Binding(rootView, titleCard4BottomView, titleCard4Container,
          titleCard4Genre, titleCard4Gradient, titleCard4IconContainer, titleCard4MoreButton,
          titleCard4SmallThumbnail, titleCard4Subtext1, titleCard4Subtext2, titleCard4Subtitle,
          titleCard4Thumbnail, titleCard4Title);
    }
    // The message carries the resource name rather than the Java field name; for these camel-case
    // IDs, the entry part of that name spells the same as the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
