/*
 * Binds a summary row whose ConstraintLayout root holds an icon and a text view. Either inflate
 * overload inflates the layout resource and passes the root to bind, which looks up the icon and
 * then the text by id. The first lookup that fails ends binding with a NullPointerException
 * carrying that id's resource name; only when both are found is the root cast and the binding
 * built.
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

public final class LayoutItemSummaryWithMoreBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the two public fields are views below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView allInfoSummaryIcon;

  @NonNull
  public final AppCompatTextView summaryTextWithMore;

  private LayoutItemSummaryWithMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView allInfoSummaryIcon,
      @NonNull AppCompatTextView summaryTextWithMore) {
    this.rootView = rootView;
    this.allInfoSummaryIcon = allInfoSummaryIcon;
    this.summaryTextWithMore = summaryTextWithMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSummaryWithMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSummaryWithMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout params; attachToParent true then adds
    // the root to the parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_item_summary_with_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSummaryWithMoreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that a break leaves it naming the missing view.
    int id;
    // Lookups run icon first, then text, so if both are missing only the icon's id appears in the
    // message.
    missingId: {
      id = R.id.all_info_summary_icon;
      AppCompatImageView allInfoSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (allInfoSummaryIcon == null) {
        break missingId;
      }

      id = R.id.summary_text_with_more;
      AppCompatTextView summaryTextWithMore = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextWithMore == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root other than a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutItemSummaryWithMoreBinding((ConstraintLayout) rootView, allInfoSummaryIcon,
          summaryTextWithMore);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
