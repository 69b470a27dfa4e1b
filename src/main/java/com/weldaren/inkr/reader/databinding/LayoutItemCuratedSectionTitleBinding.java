/*
 * Wraps a title row with a ConstraintLayout root that holds a title text and a subtitle text.
 * Callers either inflate the layout, with an optional parent that supplies layout params and can
 * receive the view, or call bind on an existing view. bind checks both children by id and throws
 * NullPointerException naming the first one that is missing, so fields are never null on a binding
 * that is returned.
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

public final class LayoutItemCuratedSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView curatedSubtitle;

  @NonNull
  public final AppCompatTextView curatedTitle;

  private LayoutItemCuratedSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView curatedSubtitle, @NonNull AppCompatTextView curatedTitle) {
    this.rootView = rootView;
    this.curatedSubtitle = curatedSubtitle;
    this.curatedTitle = curatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCuratedSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCuratedSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, inflate returns the row itself, and that row is what
    // bind receives.
    View root = inflater.inflate(R.layout.layout_item_curated_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCuratedSectionTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The subtitle is checked before the title, so when both are missing the error names
    // curatedSubtitle.
    missingId: {
      id = R.id.curatedSubtitle;
      AppCompatTextView curatedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (curatedSubtitle == null) {
        break missingId;
      }

      id = R.id.curatedTitle;
      AppCompatTextView curatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (curatedTitle == null) {
        break missingId;
      }

      return new LayoutItemCuratedSectionTitleBinding((ConstraintLayout) rootView, curatedSubtitle,
          curatedTitle);
    }
    // getResourceName returns the full form package:type/entry, so a missing title produces a
    // message ending in id/curatedTitle after the app's package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
