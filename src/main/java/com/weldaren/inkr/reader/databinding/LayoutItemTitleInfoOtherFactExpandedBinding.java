/*
 * Binds a layout whose ConstraintLayout root holds a divider, a guideline, a drop icon button and
 * three text views. Callers inflate or pass an existing root to bind, which resolves all six
 * children by id in declaration order and fails on the first one absent. The fields are final, so
 * a binding never changes after bind returns.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemTitleInfoOtherFactExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageButton iconDrop;

  @NonNull
  public final AppCompatTextView textCollapsedValue;

  @NonNull
  public final AppCompatTextView textKey;

  @NonNull
  public final AppCompatTextView textValue;

  private LayoutItemTitleInfoOtherFactExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guide, @NonNull AppCompatImageButton iconDrop,
      @NonNull AppCompatTextView textCollapsedValue, @NonNull AppCompatTextView textKey,
      @NonNull AppCompatTextView textValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.guide = guide;
    this.iconDrop = iconDrop;
    this.textCollapsedValue = textCollapsedValue;
    this.textKey = textKey;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleInfoOtherFactExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleInfoOtherFactExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; the
    // parent still supplies layout params, and addView below attaches only on request.
    View root = inflater.inflate(R.layout.layout_item_title_info_other_fact_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleInfoOtherFactExpandedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block past the return, so the code after it runs only
    // for a missing view, with id left at that view's id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.icon_drop;
      AppCompatImageButton iconDrop = ViewBindings.findChildViewById(rootView, id);
      if (iconDrop == null) {
        break missingId;
      }

      id = R.id.text_collapsed_value;
      AppCompatTextView textCollapsedValue = ViewBindings.findChildViewById(rootView, id);
      if (textCollapsedValue == null) {
        break missingId;
      }

      id = R.id.text_key;
      AppCompatTextView textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.text_value;
      AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here even after all six lookups succeed.
      return new LayoutItemTitleInfoOtherFactExpandedBinding((ConstraintLayout) rootView, divider,
          guide, iconDrop, textCollapsedValue, textKey, textValue);
    }
    // With divider and guide found but icon_drop missing, id is R.id.icon_drop, so the message
    // names that resource and the three text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
