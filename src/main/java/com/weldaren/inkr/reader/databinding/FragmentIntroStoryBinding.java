/*
 * Declares the data-binding class for the intro story fragment layout, exposing its cover image
 * and loading progress bar as fields set through the protected constructor. Every inflate and bind
 * overload ends in ViewDataBinding's own inflation or binding for R.layout.fragment_intro_story.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class FragmentIntroStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImgView;

  @NonNull
  public final ProgressBar prgLoading;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes the tracking of observable fields
   * that the concrete binding watches.
   */
  protected FragmentIntroStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImgView, ProgressBar prgLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImgView = coverImgView;
    this.prgLoading = prgLoading;
  }

  @NonNull
  public static FragmentIntroStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is never attached.
    return ViewDataBinding.<FragmentIntroStoryBinding>inflateInternal(inflater, R.layout.fragment_intro_story, null, false, component);
  }

  @NonNull
  public static FragmentIntroStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, a non-null root still supplies layout
    // params.
    return ViewDataBinding.<FragmentIntroStoryBinding>inflateInternal(inflater, R.layout.fragment_intro_story, root, attachToRoot, component);
  }

  public static FragmentIntroStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general ViewDataBinding for the view and layout id; the cast
    // assumes the view was inflated from this layout.
    return (FragmentIntroStoryBinding)bind(component, view, R.layout.fragment_intro_story);
  }
}
