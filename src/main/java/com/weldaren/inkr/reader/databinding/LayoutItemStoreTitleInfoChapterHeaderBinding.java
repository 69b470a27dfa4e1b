/*
 * Binds the chapter header layout: a ConstraintLayout root holding two icon buttons (chapterResort
 * and subscribe) and three texts (frequency, numOfChapter and status). Inflation delegates to
 * bind, which looks up each child by id in a fixed order. It then either builds the binding with
 * all five views or throws, naming the first id it could not find. Callers read and set these
 * views through the public final fields, which never change after construction.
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

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemStoreTitleInfoChapterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton chapterResort;

  @NonNull
  public final AppCompatTextView frequency;

  @NonNull
  public final AppCompatTextView numOfChapter;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final IconButton subscribe;

  private LayoutItemStoreTitleInfoChapterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton chapterResort, @NonNull AppCompatTextView frequency,
      @NonNull AppCompatTextView numOfChapter, @NonNull AppCompatTextView status,
      @NonNull IconButton subscribe) {
    this.rootView = rootView;
    this.chapterResort = chapterResort;
    this.frequency = frequency;
    this.numOfChapter = numOfChapter;
    this.status = status;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreTitleInfoChapterHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoChapterHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with the parent given supplies the root's layout
    // params. Attaching is done by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_store_title_info_chapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreTitleInfoChapterHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each search, so on a break it names the missing view. For example, with
    // status and subscribe both absent, only status is reported.
    missingId: {
      id = R.id.chapterResort;
      IconButton chapterResort = ViewBindings.findChildViewById(rootView, id);
      if (chapterResort == null) {
        break missingId;
      }

      id = R.id.frequency;
      AppCompatTextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.numOfChapter;
      AppCompatTextView numOfChapter = ViewBindings.findChildViewById(rootView, id);
      if (numOfChapter == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subscribe;
      IconButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new LayoutItemStoreTitleInfoChapterHeaderBinding((ConstraintLayout) rootView,
          chapterResort, frequency, numOfChapter, status, subscribe);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
