/*
 * Binds the views of the view_title_free_unlock layout, which inflate adds directly into a
 * caller's parent, to seven typed child fields: a divider, two subtitles, a badge thumbnail, a
 * title, an info button and a container. bind checks each child id in a fixed order and constructs
 * the binding only when all are present. The first absent id ends the search and is reported by
 * name in a NullPointerException. The root is the view passed to bind, so after inflate it is the
 * parent itself.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class ViewTitleFreeUnlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageTextView subTitle1;

  @NonNull
  public final AppCompatImageTextView subTitle2;

  @NonNull
  public final ThumbnailWithBadge thumbnailWithBadge;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final IconButton titleInfoButton;

  @NonNull
  public final ConstraintLayout viewContainer;

  private ViewTitleFreeUnlockBinding(@NonNull View rootView, @NonNull View bottomDivider,
      @NonNull AppCompatImageTextView subTitle1, @NonNull AppCompatImageTextView subTitle2,
      @NonNull ThumbnailWithBadge thumbnailWithBadge, @NonNull AppCompatTextView title,
      @NonNull IconButton titleInfoButton, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.thumbnailWithBadge = thumbnailWithBadge;
    this.title = title;
    this.titleInfoButton = titleInfoButton;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleFreeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly because the @NonNull annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and parent is bound as the root.
    inflater.inflate(R.layout.view_title_free_unlock, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleFreeUnlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Field names are the camelCase forms of the ids looked up here, e.g. bottomDivider comes from
    // R.id.bottom_divider and viewContainer from R.id.view_container.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      // Both subtitles share the AppCompatImageTextView type; a view with this id of an unrelated
      // class would throw ClassCastException at this assignment.
      AppCompatImageTextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.subTitle2;
      AppCompatImageTextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.thumbnail_with_badge;
      ThumbnailWithBadge thumbnailWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWithBadge == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_info_button;
      IconButton titleInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoButton == null) {
        break missingId;
      }

      id = R.id.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // All seven lookups succeeded, so the constructor receives no nulls.
      return new ViewTitleFreeUnlockBinding(rootView, bottomDivider, subTitle1, subTitle2,
          thumbnailWithBadge, title, titleInfoButton, viewContainer);
    }
    // If, say, the info button were missing, id would be R.id.title_info_button and the message
    // would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
