/*
 * Binds the layout_item_new_chapter_everyday layout, which is a single AppCompatTextView. The
 * binding's root and its titleInfoNewChapterEveryday field are that same view, obtained through
 * inflate or passed to bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemNewChapterEverydayBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleInfoNewChapterEveryday;

  private LayoutItemNewChapterEverydayBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleInfoNewChapterEveryday) {
    this.rootView = rootView;
    this.titleInfoNewChapterEveryday = titleInfoNewChapterEveryday;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewChapterEverydayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewChapterEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_new_chapter_everyday, parent, false);
    // When attachToParent is true, parent must be non-null. The inflater itself never attaches, so
    // the returned view is the text view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewChapterEverydayBinding bind(@NonNull View rootView) {
    // The null check is explicit because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root is the exposed view. The cast throws
    // ClassCastException if the layout's root is another type.
    AppCompatTextView titleInfoNewChapterEveryday = (AppCompatTextView) rootView;

    return new LayoutItemNewChapterEverydayBinding((AppCompatTextView) rootView,
        titleInfoNewChapterEveryday);
  }
}
