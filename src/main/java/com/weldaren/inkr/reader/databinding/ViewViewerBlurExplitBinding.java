/*
 * Exposes the views of the view_viewer_blur_explit layout as typed final fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those calls pick the
 * subclass for this layout, which passes the views it finds in the tree to the protected
 * constructor. The overloads that take no component fill in DataBindingUtil.getDefaultComponent(),
 * so callers normally never supply one.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract so that only the layout-specific subclass can supply the views; each field is set once
 * in the constructor and never reassigned.
 */
public abstract class ViewViewerBlurExplitBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View btnTop;

  @NonNull
  public final IconButton explicitClose;

  @NonNull
  public final OverlayButton explicitConfirm;

  @NonNull
  public final AppCompatTextView explicitContent;

  @NonNull
  public final AppCompatImageView explicitImage;

  @NonNull
  public final AppCompatTextView explicitMessage;

  /**
   * Each view argument is stored as given; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ViewViewerBlurExplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, View btnTop, IconButton explicitClose, OverlayButton explicitConfirm,
      AppCompatTextView explicitContent, AppCompatImageView explicitImage,
      AppCompatTextView explicitMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.btnTop = btnTop;
    this.explicitClose = explicitClose;
    this.explicitConfirm = explicitConfirm;
    this.explicitContent = explicitContent;
    this.explicitImage = explicitImage;
    this.explicitMessage = explicitMessage;
  }

  @NonNull
  public static ViewViewerBlurExplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned view itself.
   */
  @NonNull
  @Deprecated
  public static ViewViewerBlurExplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewViewerBlurExplitBinding>inflateInternal(inflater, R.layout.view_viewer_blur_explit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewViewerBlurExplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the inflated root comes back detached and without parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ViewViewerBlurExplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewViewerBlurExplitBinding>inflateInternal(inflater, R.layout.view_viewer_blur_explit, null, false, component);
  }

  public static ViewViewerBlurExplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of a view_viewer_blur_explit inflation, so that the binding
   * found for it matches this type and the cast holds.
   */
  @Deprecated
  public static ViewViewerBlurExplitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewViewerBlurExplitBinding)bind(component, view, R.layout.view_viewer_blur_explit);
  }
}
