/*
 * Inflates or wraps the layout_title_browser_preview layout and holds typed references to its
 * views, so callers reach them without their own lookups. Both inflate overloads end in bind,
 * which finds each required child by id. It then either builds the holder or throws with the name
 * of the first id it could not find. The root ConstraintLayout also serves as
 * titleBrowserPreviewContainer, so that field and getRoot return the same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.TitleBrowserMaskView;

public final class LayoutTitleBrowserPreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the same instance as titleBrowserPreviewContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBrowserMaskView mask;

  @NonNull
  public final PopulatingView populatingView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout titleBrowserPreviewContainer;

  @NonNull
  public final View titleBrowserPreviewGradient;

  @NonNull
  public final AppCompatImageView titleBrowserPreviewImage;

  private LayoutTitleBrowserPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBrowserMaskView mask, @NonNull PopulatingView populatingView,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout titleBrowserPreviewContainer,
      @NonNull View titleBrowserPreviewGradient,
      @NonNull AppCompatImageView titleBrowserPreviewImage) {
    this.rootView = rootView;
    this.mask = mask;
    this.populatingView = populatingView;
    this.progress = progress;
    this.titleBrowserPreviewContainer = titleBrowserPreviewContainer;
    this.titleBrowserPreviewGradient = titleBrowserPreviewGradient;
    this.titleBrowserPreviewImage = titleBrowserPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching means parent is used only to build the root's layout
    // params, and the addView below does the attaching. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_browser_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout missing a required view fails right at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. Lookups
    // run mask, populatingView, progress, gradient, image, so if progress and image are both
    // absent the error names progress.
    missingId: {
      id = R.id.mask;
      TitleBrowserMaskView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.populatingView;
      PopulatingView populatingView = ViewBindings.findChildViewById(rootView, id);
      if (populatingView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The container is the root itself and is taken by cast rather than looked up, because
      // findChildViewById searches below the root. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout titleBrowserPreviewContainer = (ConstraintLayout) rootView;

      id = R.id.titleBrowserPreviewGradient;
      View titleBrowserPreviewGradient = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserPreviewGradient == null) {
        break missingId;
      }

      id = R.id.titleBrowserPreviewImage;
      AppCompatImageView titleBrowserPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserPreviewImage == null) {
        break missingId;
      }

      return new LayoutTitleBrowserPreviewBinding((ConstraintLayout) rootView, mask, populatingView,
          progress, titleBrowserPreviewContainer, titleBrowserPreviewGradient,
          titleBrowserPreviewImage);
    }
    // Reached only through a break; the resource name makes the numeric id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
