/*
 * Binds the style/origin quick-filter layout into typed fields: a ConstraintLayout root with a
 * FilterTagGroupView filter and an AppCompatTextView header. Each inflate overload inflates the
 * layout without attaching it, optionally adds it to the parent, and then calls bind. bind
 * resolves the two children in order and throws on the first one that is missing, so a returned
 * binding always has both.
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

public final class LayoutItemQuickFilterStyleOriginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterTagGroupView styleOriginFilterID;

  @NonNull
  public final AppCompatTextView styleOriginHeaderID;

  private LayoutItemQuickFilterStyleOriginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterTagGroupView styleOriginFilterID,
      @NonNull AppCompatTextView styleOriginHeaderID) {
    this.rootView = rootView;
    this.styleOriginFilterID = styleOriginFilterID;
    this.styleOriginHeaderID = styleOriginHeaderID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQuickFilterStyleOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQuickFilterStyleOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_quick_filter_style_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuickFilterStyleOriginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the header, so when both are missing the exception names
      // R.id.styleOriginFilterID.
      id = R.id.styleOriginFilterID;
      FilterTagGroupView styleOriginFilterID = ViewBindings.findChildViewById(rootView, id);
      if (styleOriginFilterID == null) {
        break missingId;
      }

      id = R.id.styleOriginHeaderID;
      AppCompatTextView styleOriginHeaderID = ViewBindings.findChildViewById(rootView, id);
      if (styleOriginHeaderID == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutItemQuickFilterStyleOriginBinding((ConstraintLayout) rootView,
          styleOriginFilterID, styleOriginHeaderID);
    }
    // id still holds the failed lookup's ID after the break, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
