/*
 * Wraps a layout whose root is an ExpandableTextView used as the summary paragraph. Inflation goes
 * through bind, which performs no child lookups: it rejects a null root, casts it and stores the
 * same object as both the root and the public summaryParagraph field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ExpandableTextView;

public final class LayoutItemSummaryParagraphBinding implements ViewBinding {
  @NonNull
  private final ExpandableTextView rootView;

  @NonNull
  public final ExpandableTextView summaryParagraph;

  private LayoutItemSummaryParagraphBinding(@NonNull ExpandableTextView rootView,
      @NonNull ExpandableTextView summaryParagraph) {
    this.rootView = rootView;
    this.summaryParagraph = summaryParagraph;
  }

  @Override
  @NonNull
  public ExpandableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSummaryParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSummaryParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is a separate step, so attachToParent
    // true needs a parent.
    View root = inflater.inflate(R.layout.layout_item_summary_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSummaryParagraphBinding bind(@NonNull View rootView) {
    // A null root stops binding with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ExpandableTextView throws ClassCastException here.
    ExpandableTextView summaryParagraph = (ExpandableTextView) rootView;

    return new LayoutItemSummaryParagraphBinding((ExpandableTextView) rootView, summaryParagraph
        );
  }
}
