/*
 * Binds a third title card style with six views: four text views, an icon button and a badged
 * thumbnail. The layout has no root of its own, so inflate adds its children to the given
 * container and passes that container to bind. bind locates the six views by ID one after another
 * and constructs the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class ViewTitleCardItemStyle3Binding implements ViewBinding {
  /**
   * Refers to the container passed in, which getRoot returns; the six public fields are its
   * descendants.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView resumeItemChapterName;

  @NonNull
  public final IconButton resumeItemIconButton;

  @NonNull
  public final AppCompatTextView resumeItemProgress;

  @NonNull
  public final AppCompatTextView resumeItemSubtext;

  @NonNull
  public final ThumbnailWithBadge resumeItemThumbnailWithBadge;

  @NonNull
  public final AppCompatTextView resumeItemTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ViewTitleCardItemStyle3Binding(@NonNull View rootView,
      @NonNull AppCompatTextView resumeItemChapterName,
      @NonNull IconButton resumeItemIconButton, @NonNull AppCompatTextView resumeItemProgress,
      @NonNull AppCompatTextView resumeItemSubtext,
      @NonNull ThumbnailWithBadge resumeItemThumbnailWithBadge,
      @NonNull AppCompatTextView resumeItemTitle) {
    this.rootView = rootView;
    this.resumeItemChapterName = resumeItemChapterName;
    this.resumeItemIconButton = resumeItemIconButton;
    this.resumeItemProgress = resumeItemProgress;
    this.resumeItemSubtext = resumeItemSubtext;
    this.resumeItemThumbnailWithBadge = resumeItemThumbnailWithBadge;
    this.resumeItemTitle = resumeItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleCardItemStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_title_card_item_style_3, parent);
    // The inflated children now live directly in parent, so the lookups in bind search parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewTitleCardItemStyle3Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If resume_item_progress is missing, the first two lookups succeed, the third breaks out of
    // the block, and the message names resume_item_progress; the last three views are never
    // searched.
    missingId: {
      id = R.id.resume_item_chapter_name;
      AppCompatTextView resumeItemChapterName = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemChapterName == null) {
        break missingId;
      }

      id = R.id.resume_item_icon_button;
      IconButton resumeItemIconButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemIconButton == null) {
        break missingId;
      }

      id = R.id.resume_item_progress;
      AppCompatTextView resumeItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemProgress == null) {
        break missingId;
      }

      id = R.id.resume_item_subtext;
      AppCompatTextView resumeItemSubtext = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemSubtext == null) {
        break missingId;
      }

      id = R.id.resume_item_thumbnail_with_badge;
      ThumbnailWithBadge resumeItemThumbnailWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemThumbnailWithBadge == null) {
        break missingId;
      }

      id = R.id.resume_item_title;
      AppCompatTextView resumeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (resumeItemTitle == null) {
        break missingId;
      }

      return new ViewTitleCardItemStyle3Binding(rootView, resumeItemChapterName, resumeItemIconButton,
          resumeItemProgress, resumeItemSubtext, resumeItemThumbnailWithBadge, resumeItemTitle);
    }
    // The error names a resource ID, not a field, so the name matches the ID used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
