/*
 * Binds the status quick-filter layout, a ConstraintLayout root holding a FilterTagGroupView
 * filter and an AppCompatTextView header, into a typed object. The inflate overloads inflate the
 * layout unattached, add it to the parent when asked, and hand it to bind. bind looks up the
 * filter first and then the header, and throws naming the first ID it cannot find.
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
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

public final class LayoutItemQuickFilterStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterTagGroupView statusFilterID;

  @NonNull
  public final AppCompatTextView statusHeaderID;

  private LayoutItemQuickFilterStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterTagGroupView statusFilterID, @NonNull AppCompatTextView statusHeaderID) {
    this.rootView = rootView;
    this.statusFilterID = statusFilterID;
    this.statusHeaderID = statusHeaderID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQuickFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQuickFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.layout_item_quick_filter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuickFilterStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the header; if both views are missing, only R.id.statusFilterID is
      // reported.
      id = R.id.statusFilterID;
      FilterTagGroupView statusFilterID = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterID == null) {
        break missingId;
      }

      id = R.id.statusHeaderID;
      AppCompatTextView statusHeaderID = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaderID == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new LayoutItemQuickFilterStatusBinding((ConstraintLayout) rootView, statusFilterID,
          statusHeaderID);
    }
    // Only a break reaches this line, with id holding the ID that failed; its resource name is put
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
