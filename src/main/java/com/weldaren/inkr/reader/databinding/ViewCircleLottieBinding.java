/*
 * Declares the data-binding holder for the circular Lottie layout, which exposes a single
 * LottieAnimationView. Each inflate overload ends in ViewDataBinding.inflateInternal, and each
 * bind overload ends in ViewDataBinding's static bind, both using R.layout.view_circle_lottie.
 * Overloads without a component argument pass DataBindingUtil's default component. Overloads that
 * take one explicitly are marked deprecated.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldaren.inkr.reader.R;

public abstract class ViewCircleLottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Protected, so only subclasses construct it. The base constructor takes the binding component,
   * the root and the count of local fields.
   */
  protected ViewCircleLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static ViewCircleLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircleLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through unchanged leaves attachment to inflateInternal.
    return ViewDataBinding.<ViewCircleLottieBinding>inflateInternal(inflater, R.layout.view_circle_lottie, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCircleLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircleLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the component given.
    return ViewDataBinding.<ViewCircleLottieBinding>inflateInternal(inflater, R.layout.view_circle_lottie, null, false, component);
  }

  public static ViewCircleLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCircleLottieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a ViewCircleLottieBinding.
    return (ViewCircleLottieBinding)bind(component, view, R.layout.view_circle_lottie);
  }
}
