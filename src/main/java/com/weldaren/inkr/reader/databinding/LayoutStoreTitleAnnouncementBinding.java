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

public final class LayoutStoreTitleAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView announcement;

  @NonNull
  public final AppCompatImageView announcementIcon;

  private LayoutStoreTitleAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView announcement, @NonNull AppCompatImageView announcementIcon) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.announcementIcon = announcementIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreTitleAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only the layout parameters
    // the inflater gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreTitleAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own top view; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_store_title_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreTitleAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the announcement view is missing, id still holds R.id.announcement at the throw; if
      // only the icon is missing, id holds R.id.announcementIcon.
      id = R.id.announcement;
      AppCompatTextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.announcementIcon;
      AppCompatImageView announcementIcon = ViewBindings.findChildViewById(rootView, id);
      if (announcementIcon == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new LayoutStoreTitleAnnouncementBinding((ConstraintLayout) rootView, announcement,
          announcementIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
