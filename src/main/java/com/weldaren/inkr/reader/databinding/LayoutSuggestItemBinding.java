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
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class LayoutSuggestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton suggestItemSubscribe;

  @NonNull
  public final AppCompatTextView suggestItemSubtext;

  @NonNull
  public final AppCompatTextView suggestItemSubtitle;

  @NonNull
  public final ThumbnailWithBadge suggestItemThumbnail;

  @NonNull
  public final AppCompatTextView suggestItemTitle;

  /**
   * The three AppCompatTextView parameters share a type, so the argument order in bind's return
   * must match this list exactly; a swap would compile and show the title text in the subtitle or
   * subtext view.
   */
  private LayoutSuggestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton suggestItemSubscribe, @NonNull AppCompatTextView suggestItemSubtext,
      @NonNull AppCompatTextView suggestItemSubtitle,
      @NonNull ThumbnailWithBadge suggestItemThumbnail,
      @NonNull AppCompatTextView suggestItemTitle) {
    this.rootView = rootView;
    this.suggestItemSubscribe = suggestItemSubscribe;
    this.suggestItemSubtext = suggestItemSubtext;
    this.suggestItemSubtitle = suggestItemSubtitle;
    this.suggestItemThumbnail = suggestItemThumbnail;
    this.suggestItemTitle = suggestItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits callers that add the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own top view; the optional parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_suggest_item, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestItemSubscribe;
      // IconButton and ThumbnailWithBadge come from com.briravia.ui.kit. The layout must use those
      // classes, or a ClassCastException replaces the missing-view exception.
      IconButton suggestItemSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (suggestItemSubscribe == null) {
        break missingId;
      }

      // Each lookup overwrites id first, so the id of a view that is not found is the one left for
      // the error message.
      id = R.id.suggestItemSubtext;
      AppCompatTextView suggestItemSubtext = ViewBindings.findChildViewById(rootView, id);
      if (suggestItemSubtext == null) {
        break missingId;
      }

      id = R.id.suggestItemSubtitle;
      AppCompatTextView suggestItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestItemSubtitle == null) {
        break missingId;
      }

      id = R.id.suggestItemThumbnail;
      // If the four views before this one are found but this one is not, the block exits with id
      // set to R.id.suggestItemThumbnail, and suggestItemTitle is never searched.
      ThumbnailWithBadge suggestItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (suggestItemThumbnail == null) {
        break missingId;
      }

      id = R.id.suggestItemTitle;
      AppCompatTextView suggestItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestItemTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a wrong root type
      // shows up as a ClassCastException, not as a missing-view error.
      return new LayoutSuggestItemBinding((ConstraintLayout) rootView, suggestItemSubscribe,
          suggestItemSubtext, suggestItemSubtitle, suggestItemThumbnail, suggestItemTitle);
    }
    // getResourceName turns the saved id into its full resource name, so the message identifies
    // the view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
