/*
 * Gives typed access to the retry text view and the icon image of the view_viewer_image_error
 * layout, with static factories that inflate the layout or bind to an existing root. All factories
 * route through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and supply
 * DataBindingUtil.getDefaultComponent() when no component is given. The layout-specific subclass
 * found by those calls fills both fields through the protected constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class ViewViewerImageErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Both views are assigned once; _localFieldCount is passed on unchanged for the base class's
   * change tracking.
   */
  protected ViewViewerImageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imgIcon = imgIcon;
  }

  @NonNull
  public static ViewViewerImageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unless attachToRoot is true, root only supplies layout params and the caller adds the returned
   * root view.
   */
  @NonNull
  @Deprecated
  public static ViewViewerImageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewViewerImageErrorBinding>inflateInternal(inflater, R.layout.view_viewer_image_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewViewerImageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ViewViewerImageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewViewerImageErrorBinding>inflateInternal(inflater, R.layout.view_viewer_image_error, null, false, component);
  }

  public static ViewViewerImageErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a view_viewer_image_error inflation, so that the lookup yields this
   * binding type for the cast.
   */
  @Deprecated
  public static ViewViewerImageErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewViewerImageErrorBinding)bind(component, view, R.layout.view_viewer_image_error);
  }
}
