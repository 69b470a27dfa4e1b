/*
 * Binds the five named children of a CardView-rooted layout, three of which are held only as plain
 * View. Because those three fields use the base View type, bind accepts any view class under their
 * IDs. The button and the text view, by contrast, must match their declared classes. inflate
 * builds the tree, and bind either returns a complete instance or throws, naming the first missing
 * view.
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

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAccountPromptSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OverlayButton accountPromptButton;

  /**
   * Declared as View rather than an image class, so callers can set visibility or background but
   * need a cast for anything more specific.
   */
  @NonNull
  public final View accountPromptImage;

  @NonNull
  public final View accountPromptSubtitleSkeleton;

  @NonNull
  public final View accountPromptTitleSkeleton;

  @NonNull
  public final AppCompatTextView tvLearnAboutInkrAccount;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayoutItemAccountPromptSkeletonBinding(@NonNull CardView rootView,
      @NonNull OverlayButton accountPromptButton, @NonNull View accountPromptImage,
      @NonNull View accountPromptSubtitleSkeleton, @NonNull View accountPromptTitleSkeleton,
      @NonNull AppCompatTextView tvLearnAboutInkrAccount) {
    this.rootView = rootView;
    this.accountPromptButton = accountPromptButton;
    this.accountPromptImage = accountPromptImage;
    this.accountPromptSubtitleSkeleton = accountPromptSubtitleSkeleton;
    this.accountPromptTitleSkeleton = accountPromptTitleSkeleton;
    this.tvLearnAboutInkrAccount = tvLearnAboutInkrAccount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountPromptSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountPromptSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view explicitly when asked; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_account_prompt_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountPromptSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookup order decides which ID is reported: with accountPromptButton and accountPromptImage
    // both absent, the error names accountPromptButton.
    missingId: {
      id = R.id.accountPromptButton;
      OverlayButton accountPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (accountPromptButton == null) {
        break missingId;
      }

      id = R.id.accountPromptImage;
      // No class cast can fail here because the target type is View; only a missing view stops the
      // binding.
      View accountPromptImage = ViewBindings.findChildViewById(rootView, id);
      if (accountPromptImage == null) {
        break missingId;
      }

      id = R.id.accountPromptSubtitleSkeleton;
      View accountPromptSubtitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (accountPromptSubtitleSkeleton == null) {
        break missingId;
      }

      id = R.id.accountPromptTitleSkeleton;
      View accountPromptTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (accountPromptTitleSkeleton == null) {
        break missingId;
      }

      id = R.id.tvLearnAboutInkrAccount;
      AppCompatTextView tvLearnAboutInkrAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnAboutInkrAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new LayoutItemAccountPromptSkeletonBinding((CardView) rootView, accountPromptButton,
          accountPromptImage, accountPromptSubtitleSkeleton, accountPromptTitleSkeleton,
          tvLearnAboutInkrAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
