/*
 * Holds the two child views of a layout_item_challenge_inline_item card, found once by bind so
 * callers reach them through fields. Each inflate overload inflates that layout and hands the root
 * to bind. bind checks the image before the text and throws if either is missing or if the root is
 * not a CardView.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutItemChallengeInlineItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Thumbnail challengeItemImage;

  @NonNull
  public final AppCompatTextView challengeItemText;

  /**
   * Called only from bind, so both fields are non-null whenever a binding exists.
   */
  private LayoutItemChallengeInlineItemBinding(@NonNull CardView rootView,
      @NonNull Thumbnail challengeItemImage, @NonNull AppCompatTextView challengeItemText) {
    this.rootView = rootView;
    this.challengeItemImage = challengeItemImage;
    this.challengeItemText = challengeItemText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChallengeInlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChallengeInlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; a true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_challenge_inline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChallengeInlineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If both views are missing, id still holds the image ID when the break happens, so the
    // message names only the image.
    missingId: {
      id = R.id.challengeItemImage;
      Thumbnail challengeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemImage == null) {
        break missingId;
      }

      id = R.id.challengeItemText;
      AppCompatTextView challengeItemText = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemText == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new LayoutItemChallengeInlineItemBinding((CardView) rootView, challengeItemImage,
          challengeItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
