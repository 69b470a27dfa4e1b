/*
 * Binds the five named children of a CardView-rooted layout: an OverlayButton, an
 * AppCompatImageView and three AppCompatTextViews. Both inflate overloads finish in bind, so every
 * instance, however it is created, has passed the same lookups. bind checks the IDs in a fixed
 * order. On the first missing one it stops and throws with that ID's resource name rather than
 * returning a partly filled object.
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

public final class LayoutItemAccountPromptBinding implements ViewBinding {
  /**
   * The same root view that bind received; getRoot hands it back so the caller can place it in a
   * hierarchy.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OverlayButton accountPromptButton;

  @NonNull
  public final AppCompatImageView accountPromptImage;

  @NonNull
  public final AppCompatTextView accountPromptSubtitle;

  @NonNull
  public final AppCompatTextView accountPromptTitle;

  @NonNull
  public final AppCompatTextView tvLearnAboutInkrAccount;

  /**
   * Called only from bind after all five lookups have succeeded, which is what makes the NonNull
   * annotations hold.
   */
  private LayoutItemAccountPromptBinding(@NonNull CardView rootView,
      @NonNull OverlayButton accountPromptButton, @NonNull AppCompatImageView accountPromptImage,
      @NonNull AppCompatTextView accountPromptSubtitle,
      @NonNull AppCompatTextView accountPromptTitle,
      @NonNull AppCompatTextView tvLearnAboutInkrAccount) {
    this.rootView = rootView;
    this.accountPromptButton = accountPromptButton;
    this.accountPromptImage = accountPromptImage;
    this.accountPromptSubtitle = accountPromptSubtitle;
    this.accountPromptTitle = accountPromptTitle;
    this.tvLearnAboutInkrAccount = tvLearnAboutInkrAccount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and false; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters here; attachment happens next and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_item_account_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if only accountPromptTitle is missing, the first three lookups pass and id becomes
    // R.id.accountPromptTitle. The break then skips the last lookup and the return, and the error
    // names accountPromptTitle.
    missingId: {
      id = R.id.accountPromptButton;
      OverlayButton accountPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (accountPromptButton == null) {
        break missingId;
      }

      id = R.id.accountPromptImage;
      AppCompatImageView accountPromptImage = ViewBindings.findChildViewById(rootView, id);
      if (accountPromptImage == null) {
        break missingId;
      }

      id = R.id.accountPromptSubtitle;
      AppCompatTextView accountPromptSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountPromptSubtitle == null) {
        break missingId;
      }

      id = R.id.accountPromptTitle;
      AppCompatTextView accountPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountPromptTitle == null) {
        break missingId;
      }

      id = R.id.tvLearnAboutInkrAccount;
      // findChildViewById looks only among rootView's children, so an ID set on the CardView
      // itself is not found here.
      AppCompatTextView tvLearnAboutInkrAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnAboutInkrAccount == null) {
        break missingId;
      }

      return new LayoutItemAccountPromptBinding((CardView) rootView, accountPromptButton,
          accountPromptImage, accountPromptSubtitle, accountPromptTitle, tvLearnAboutInkrAccount);
    }
    // getResourceName yields the ID's package, type and entry name, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
