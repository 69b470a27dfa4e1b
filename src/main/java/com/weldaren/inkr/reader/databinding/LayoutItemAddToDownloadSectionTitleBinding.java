/*
 * Binds the section-title row of the add-to-download layout and exposes its chapter-count text and
 * its select-all button. inflate hands the inflated root to bind, which looks up the text before
 * the button. bind throws a NullPointerException carrying the resource name of whichever child is
 * missing first, so both fields of a returned binding are non-null.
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

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAddToDownloadSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addToDownloadNumOfChapter;

  @NonNull
  public final FlatButton addToDownloadSelectAll;

  private LayoutItemAddToDownloadSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addToDownloadNumOfChapter,
      @NonNull FlatButton addToDownloadSelectAll) {
    this.rootView = rootView;
    this.addToDownloadNumOfChapter = addToDownloadNumOfChapter;
    this.addToDownloadSelectAll = addToDownloadSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddToDownloadSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddToDownloadSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root; if it returned parent instead,
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_item_add_to_download_section_title, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddToDownloadSectionTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The text is checked first, so when both children are missing the message names
      // addToDownloadNumOfChapter.
      id = R.id.addToDownloadNumOfChapter;
      AppCompatTextView addToDownloadNumOfChapter = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadNumOfChapter == null) {
        break missingId;
      }

      id = R.id.addToDownloadSelectAll;
      FlatButton addToDownloadSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadSelectAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutItemAddToDownloadSectionTitleBinding((ConstraintLayout) rootView,
          addToDownloadNumOfChapter, addToDownloadSelectAll);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
