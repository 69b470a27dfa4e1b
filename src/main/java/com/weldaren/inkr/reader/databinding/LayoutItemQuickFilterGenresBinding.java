/*
 * Binds the genres quick-filter layout into typed fields. Its ConstraintLayout root holds a header
 * text, two FilterTagGroupView filters, and an inline search field inside an
 * ExtendTextInputLayout. inflate creates the root unattached, adds it to the parent on request and
 * passes it to bind. bind looks up five children by ID in a fixed order and throws on the first
 * missing one. inlineSearchWrapper is the root itself, so it and getRoot refer to the same view.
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

import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

public final class LayoutItemQuickFilterGenresBinding implements ViewBinding {
  /**
   * Same instance as inlineSearchWrapper; bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edInlineSearchID;

  /**
   * The two FilterTagGroupView fields come from separate IDs, so bind checks each of them on its
   * own.
   */
  @NonNull
  public final FilterTagGroupView genresFilterID;

  @NonNull
  public final FilterTagGroupView genresFilterSearchID;

  @NonNull
  public final AppCompatTextView genresHeaderID;

  @NonNull
  public final ConstraintLayout inlineSearchWrapper;

  @NonNull
  public final ExtendTextInputLayout layoutInlineSearchId;

  private LayoutItemQuickFilterGenresBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edInlineSearchID, @NonNull FilterTagGroupView genresFilterID,
      @NonNull FilterTagGroupView genresFilterSearchID, @NonNull AppCompatTextView genresHeaderID,
      @NonNull ConstraintLayout inlineSearchWrapper,
      @NonNull ExtendTextInputLayout layoutInlineSearchId) {
    this.rootView = rootView;
    this.edInlineSearchID = edInlineSearchID;
    this.genresFilterID = genresFilterID;
    this.genresFilterSearchID = genresFilterSearchID;
    this.genresHeaderID = genresHeaderID;
    this.inlineSearchWrapper = inlineSearchWrapper;
    this.layoutInlineSearchId = layoutInlineSearchId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQuickFilterGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQuickFilterGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the layout is attached by the addView below,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_quick_filter_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuickFilterGenresBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves the missing view's ID for the
    // exception.
    int id;
    missingId: {
      id = R.id.edInlineSearchID;
      TextInputEditText edInlineSearchID = ViewBindings.findChildViewById(rootView, id);
      if (edInlineSearchID == null) {
        break missingId;
      }

      id = R.id.genresFilterID;
      FilterTagGroupView genresFilterID = ViewBindings.findChildViewById(rootView, id);
      if (genresFilterID == null) {
        break missingId;
      }

      id = R.id.genresFilterSearchID;
      FilterTagGroupView genresFilterSearchID = ViewBindings.findChildViewById(rootView, id);
      if (genresFilterSearchID == null) {
        break missingId;
      }

      id = R.id.genresHeaderID;
      AppCompatTextView genresHeaderID = ViewBindings.findChildViewById(rootView, id);
      if (genresHeaderID == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it never triggers the missing-ID path; id
      // still holds R.id.genresHeaderID at this point. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout inlineSearchWrapper = (ConstraintLayout) rootView;

      id = R.id.layoutInlineSearchId;
      // This is the last required lookup; reaching the constructor means all five looked-up
      // children were found.
      ExtendTextInputLayout layoutInlineSearchId = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineSearchId == null) {
        break missingId;
      }

      return new LayoutItemQuickFilterGenresBinding((ConstraintLayout) rootView, edInlineSearchID,
          genresFilterID, genresFilterSearchID, genresHeaderID, inlineSearchWrapper,
          layoutInlineSearchId);
    }
    // Reached only through a break; the readable resource name of the failed id becomes part of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
