/*
 * Gives typed access to the vertical end-of-chapter widget layout, with the same three views and
 * ids as the horizontal variant: an icon image plus chapter and title text views under a
 * ConstraintLayout root. Each inflate overload builds the tree from the vertical layout resource
 * and passes it to bind. bind creates the object through the private constructor only once every
 * view is found. bind does not check which layout the view came from; it only needs the three ids
 * among the root's children and a ConstraintLayout root.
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

public final class LayoutEndOfChapterWidgetVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView readingBreakImageviewIcon;

  @NonNull
  public final AppCompatTextView readingBreakTextviewChapter;

  @NonNull
  public final AppCompatTextView readingBreakTextviewTitle;

  /**
   * All fields are set once here and are final, so the binding always holds the views found at
   * bind time.
   */
  private LayoutEndOfChapterWidgetVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView readingBreakImageviewIcon,
      @NonNull AppCompatTextView readingBreakTextviewChapter,
      @NonNull AppCompatTextView readingBreakTextviewTitle) {
    this.rootView = rootView;
    this.readingBreakImageviewIcon = readingBreakImageviewIcon;
    this.readingBreakTextviewChapter = readingBreakTextviewChapter;
    this.readingBreakTextviewTitle = readingBreakTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEndOfChapterWidgetVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEndOfChapterWidgetVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, but attaching is done separately afterwards. A null
    // parent is fine unless attachToParent is true, in which case addView throws.
    View root = inflater.inflate(R.layout.layout_end_of_chapter_widget_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEndOfChapterWidgetVerticalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.reading_break_imageview_icon;
      AppCompatImageView readingBreakImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (readingBreakImageviewIcon == null) {
        break missingId;
      }

      id = R.id.reading_break_textview_chapter;
      AppCompatTextView readingBreakTextviewChapter = ViewBindings.findChildViewById(rootView, id);
      if (readingBreakTextviewChapter == null) {
        break missingId;
      }

      id = R.id.reading_break_textview_title;
      AppCompatTextView readingBreakTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (readingBreakTextviewTitle == null) {
        break missingId;
      }

      return new LayoutEndOfChapterWidgetVerticalBinding((ConstraintLayout) rootView,
          readingBreakImageviewIcon, readingBreakTextviewChapter, readingBreakTextviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException whose message carries that view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
