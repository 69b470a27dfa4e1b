/*
 * Binds the new-reader offer layout and exposes its title, end date, an all-chapters-free label
 * with its container, and a start icon as typed fields. The inflate overloads pass the inflated
 * root to bind. bind looks up all five children as required views and throws with the resource
 * name of the first one missing. Otherwise it casts the root to ConstraintLayout and builds the
 * binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

/** View binding for {@code R.layout.layout_new_reader_offer}. */
@SuppressWarnings("unused")
public final class LayoutNewReaderOfferBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(); none of the public fields refers to this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView newReaderOfferAllChapterFree;

  @NonNull
  public final FrameLayout newReaderOfferAllChapterFreeContainer;

  @NonNull
  public final AppCompatTextView newReaderOfferEndDate;

  @NonNull
  public final AppCompatTextView newReaderOfferTitle;

  @NonNull
  public final AppCompatImageView onOfferStartIcon;

  /**
   * Private, so every instance passes through bind and never holds a null child.
   */
  private LayoutNewReaderOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView newReaderOfferAllChapterFree,
      @NonNull FrameLayout newReaderOfferAllChapterFreeContainer,
      @NonNull AppCompatTextView newReaderOfferEndDate,
      @NonNull AppCompatTextView newReaderOfferTitle,
      @NonNull AppCompatImageView onOfferStartIcon) {
    this.rootView = rootView;
    this.newReaderOfferAllChapterFree = newReaderOfferAllChapterFree;
    this.newReaderOfferAllChapterFreeContainer = newReaderOfferAllChapterFreeContainer;
    this.newReaderOfferEndDate = newReaderOfferEndDate;
    this.newReaderOfferTitle = newReaderOfferTitle;
    this.onOfferStartIcon = onOfferStartIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewReaderOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewReaderOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but returns the layout's own root. attachToParent
    // true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_new_reader_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewReaderOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before looking up, so breaking out leaves id on the failed child. The
    // order runs label, container, end date, title, icon, and the first missing one in that order
    // is reported.
    missingId: {
      id = R.id.newReaderOfferAllChapterFree;
      AppCompatTextView newReaderOfferAllChapterFree = ViewBindings.findChildViewById(rootView, id);
      if (newReaderOfferAllChapterFree == null) {
        break missingId;
      }

      // The container and the label inside it are checked separately. Finding the label does not
      // excuse a missing container.
      id = R.id.newReaderOfferAllChapterFreeContainer;
      FrameLayout newReaderOfferAllChapterFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (newReaderOfferAllChapterFreeContainer == null) {
        break missingId;
      }

      id = R.id.newReaderOfferEndDate;
      AppCompatTextView newReaderOfferEndDate = ViewBindings.findChildViewById(rootView, id);
      if (newReaderOfferEndDate == null) {
        break missingId;
      }

      id = R.id.newReaderOfferTitle;
      AppCompatTextView newReaderOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (newReaderOfferTitle == null) {
        break missingId;
      }

      // The last required lookup; a null here reports the icon id, since all four earlier views
      // were found.
      id = R.id.onOfferStartIcon;
      AppCompatImageView onOfferStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (onOfferStartIcon == null) {
        break missingId;
      }

      // The cast happens after every lookup succeeds. A root of the wrong type therefore fails
      // with ClassCastException rather than the missing-id message.
      return new LayoutNewReaderOfferBinding((ConstraintLayout) rootView,
          newReaderOfferAllChapterFree, newReaderOfferAllChapterFreeContainer,
          newReaderOfferEndDate, newReaderOfferTitle, onOfferStartIcon);
    }
    // Converts the failed numeric id into its resource name so the exception states which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
