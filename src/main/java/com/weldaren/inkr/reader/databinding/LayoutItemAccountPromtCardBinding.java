/*
 * Wraps the account-prompt card layout and keeps direct references to its button, image and three
 * text views, so callers look them up only once. Both inflate methods end in bind, and a view that
 * is already inflated can be passed to bind directly. bind resolves all five children in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find, so a binding only
 * exists when every child is present.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAccountPromtCardBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot; bind casts the incoming view to CardView before storing
   * it here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OverlayButton promptButton;

  @NonNull
  public final AppCompatImageView promptImage;

  @NonNull
  public final AppCompatTextView promptInfo;

  @NonNull
  public final AppCompatTextView promptOffer;

  @NonNull
  public final AppCompatTextView promptText;

  private LayoutItemAccountPromtCardBinding(@NonNull CardView rootView,
      @NonNull OverlayButton promptButton, @NonNull AppCompatImageView promptImage,
      @NonNull AppCompatTextView promptInfo, @NonNull AppCompatTextView promptOffer,
      @NonNull AppCompatTextView promptText) {
    this.rootView = rootView;
    this.promptButton = promptButton;
    this.promptImage = promptImage;
    this.promptInfo = promptInfo;
    this.promptOffer = promptOffer;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountPromtCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountPromtCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container. attachToRoot
    // is false so that inflate returns the card itself rather than parent, which keeps bind
    // working on the card.
    View root = inflater.inflate(R.layout.layout_item_account_promt_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountPromtCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.promptButton;
      OverlayButton promptButton = ViewBindings.findChildViewById(rootView, id);
      if (promptButton == null) {
        break missingId;
      }

      id = R.id.promptImage;
      AppCompatImageView promptImage = ViewBindings.findChildViewById(rootView, id);
      if (promptImage == null) {
        break missingId;
      }

      id = R.id.promptInfo;
      AppCompatTextView promptInfo = ViewBindings.findChildViewById(rootView, id);
      if (promptInfo == null) {
        break missingId;
      }

      id = R.id.promptOffer;
      AppCompatTextView promptOffer = ViewBindings.findChildViewById(rootView, id);
      if (promptOffer == null) {
        break missingId;
      }

      id = R.id.promptText;
      AppCompatTextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new LayoutItemAccountPromtCardBinding((CardView) rootView, promptButton, promptImage,
          promptInfo, promptOffer, promptText);
    }
    // id still holds the ID whose lookup failed. For example, if only promptOffer is absent, id is
    // R.id.promptOffer and the message ends with a name of the form package:id/promptOffer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
