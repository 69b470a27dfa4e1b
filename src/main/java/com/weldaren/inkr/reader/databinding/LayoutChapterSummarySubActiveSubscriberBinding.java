/*
 * Binds layout_chapter_summary_sub_active_subscriber, a ConstraintLayout root holding two text
 * views, message and title. Both inflate overloads funnel into bind. bind looks up message and
 * then title, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first ID not found.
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

import com.weldaren.inkr.reader.R;

public final class LayoutChapterSummarySubActiveSubscriberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  private LayoutChapterSummarySubActiveSubscriberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterSummarySubActiveSubscriberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterSummarySubActiveSubscriberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params. The root, not
    // the parent, is what reaches bind; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chapter_summary_sub_active_subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterSummarySubActiveSubscriberBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. If message is absent, the report names message even
    // when title is absent too.
    int id;
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the bound root is not a ConstraintLayout.
      return new LayoutChapterSummarySubActiveSubscriberBinding((ConstraintLayout) rootView,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
