/*
 * Gives typed access to the summary row: a ConstraintLayout root holding an icon and a text view.
 * The inflate overloads create the view and pass it to bind, which can also wrap an existing view.
 * bind checks the icon first, then the text, and never builds a partial binding.
 */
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

public final class LayoutItemAllInfoSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView allInfoSummaryIcon;

  @NonNull
  public final AppCompatTextView allInfoSummaryText;

  private LayoutItemAllInfoSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView allInfoSummaryIcon,
      @NonNull AppCompatTextView allInfoSummaryText) {
    this.rootView = rootView;
    this.allInfoSummaryIcon = allInfoSummaryIcon;
    this.allInfoSummaryText = allInfoSummaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the row root rather than parent; parent still provides
    // layout params, and the optional attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_all_info_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllInfoSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and lands on the throw, with id still holding the id just looked
    // up; for example, if the icon is found but the text is not, id is R.id.all_info_summary_text
    // and that name appears in the message.
    missingId: {
      id = R.id.all_info_summary_icon;
      AppCompatImageView allInfoSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (allInfoSummaryIcon == null) {
        break missingId;
      }

      id = R.id.all_info_summary_text;
      AppCompatTextView allInfoSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (allInfoSummaryText == null) {
        break missingId;
      }

      return new LayoutItemAllInfoSummaryBinding((ConstraintLayout) rootView, allInfoSummaryIcon,
          allInfoSummaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
