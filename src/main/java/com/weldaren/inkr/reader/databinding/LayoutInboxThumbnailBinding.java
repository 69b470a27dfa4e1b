/*
 * Gives typed access to the Thumbnail and the AppCompatTextView inside the layout_inbox_thumbnail
 * layout, whose root is a ConstraintLayout. inflate builds the tree without attaching it, adds it
 * to the parent only on request, and passes it to bind. bind resolves both children by id in order
 * and constructs the binding only when both are found.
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

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutInboxThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Thumbnail inboxThumbnail;

  @NonNull
  public final AppCompatTextView inboxThumbnailMore;

  private LayoutInboxThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Thumbnail inboxThumbnail, @NonNull AppCompatTextView inboxThumbnailMore) {
    this.rootView = rootView;
    this.inboxThumbnail = inboxThumbnail;
    this.inboxThumbnailMore = inboxThumbnailMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the root gets parameters
    // from parent but joins it only through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_inbox_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxThumbnailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, inboxThumbnail then inboxThumbnailMore. The first one that
    // returns null ends the block with its id still stored in id.
    missingId: {
      id = R.id.inboxThumbnail;
      Thumbnail inboxThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (inboxThumbnail == null) {
        break missingId;
      }

      id = R.id.inboxThumbnailMore;
      AppCompatTextView inboxThumbnailMore = ViewBindings.findChildViewById(rootView, id);
      if (inboxThumbnailMore == null) {
        break missingId;
      }

      return new LayoutInboxThumbnailBinding((ConstraintLayout) rootView, inboxThumbnail,
          inboxThumbnailMore);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
