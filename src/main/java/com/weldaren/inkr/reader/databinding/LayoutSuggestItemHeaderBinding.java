/*
 * Holds direct references to the views of a suggestion header layout: a ConstraintLayout root with
 * a title and a subtitle text view. Both inflate overloads end in bind, which looks up each child
 * by id and either builds the holder or throws with the name of the first id it could not find.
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

public final class LayoutSuggestItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView suggestSubtitle;

  @NonNull
  public final AppCompatTextView suggestTitle;

  private LayoutSuggestItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView suggestSubtitle, @NonNull AppCompatTextView suggestTitle) {
    this.rootView = rootView;
    this.suggestSubtitle = suggestSubtitle;
    this.suggestTitle = suggestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout params, while
    // attachment stays false; attaching by addView instead means bind always gets the inflated
    // root and never the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_suggest_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestItemHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so the return
    // is skipped. For example, if the subtitle is found but the title is not, the exception names
    // suggestTitle.
    missingId: {
      id = R.id.suggestSubtitle;
      AppCompatTextView suggestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestSubtitle == null) {
        break missingId;
      }

      id = R.id.suggestTitle;
      AppCompatTextView suggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new LayoutSuggestItemHeaderBinding((ConstraintLayout) rootView, suggestSubtitle,
          suggestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
