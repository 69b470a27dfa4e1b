/*
 * Binds one inbox list row. bind finds, under a ConstraintLayout root, the detail badge image, the
 * elapsed-time, message and title texts, and the thumbnail container, and keeps them in final
 * public fields for whatever fills the row. inflate builds the row from the layout resource and
 * relies on bind, so a row lacking any of these five IDs throws when it is created.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView inboxDetailBadge;

  @NonNull
  public final AppCompatTextView inboxElapsedTime;

  @NonNull
  public final AppCompatTextView inboxMessage;

  @NonNull
  public final LinearLayout inboxThumbnails;

  @NonNull
  public final AppCompatTextView inboxTitle;

  private LayoutItemInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView inboxDetailBadge, @NonNull AppCompatTextView inboxElapsedTime,
      @NonNull AppCompatTextView inboxMessage, @NonNull LinearLayout inboxThumbnails,
      @NonNull AppCompatTextView inboxTitle) {
    this.rootView = rootView;
    this.inboxDetailBadge = inboxDetailBadge;
    this.inboxElapsedTime = inboxElapsedTime;
    this.inboxMessage = inboxMessage;
    this.inboxThumbnails = inboxThumbnails;
    this.inboxTitle = inboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the row root instead of the parent.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInboxBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null one ends the block. Only that single
    // missing ID is reported, even if later IDs are also absent.
    missingId: {
      id = R.id.inboxDetailBadge;
      AppCompatImageView inboxDetailBadge = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailBadge == null) {
        break missingId;
      }

      id = R.id.inboxElapsedTime;
      AppCompatTextView inboxElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (inboxElapsedTime == null) {
        break missingId;
      }

      id = R.id.inboxMessage;
      AppCompatTextView inboxMessage = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessage == null) {
        break missingId;
      }

      id = R.id.inboxThumbnails;
      // The generic result type is inferred from this declaration. A view of a different class
      // under this ID therefore throws a ClassCastException on assignment instead of arriving as
      // null.
      LinearLayout inboxThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (inboxThumbnails == null) {
        break missingId;
      }

      id = R.id.inboxTitle;
      AppCompatTextView inboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxTitle == null) {
        break missingId;
      }

      return new LayoutItemInboxBinding((ConstraintLayout) rootView, inboxDetailBadge,
          inboxElapsedTime, inboxMessage, inboxThumbnails, inboxTitle);
    }
    // getResourceName gives the package-qualified name, so the message names exactly which ID was
    // absent. No partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
