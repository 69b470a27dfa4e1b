package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public abstract class ActivityVideoStoriesBinding extends ViewDataBinding {
  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final IconButton btnIconVolume;

  @NonNull
  public final IconButton btnShare;

  @NonNull
  public final LinearLayout lnlIndicator;

  @NonNull
  public final ViewPager2 viewPagerStories;

  protected ActivityVideoStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton btnClose, IconButton btnIconVolume, IconButton btnShare, LinearLayout lnlIndicator,
      ViewPager2 viewPagerStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnIconVolume = btnIconVolume;
    this.btnShare = btnShare;
    this.lnlIndicator = lnlIndicator;
    this.viewPagerStories = viewPagerStories;
  }

  @NonNull
  public static ActivityVideoStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoStoriesBinding>inflateInternal(inflater, R.layout.activity_video_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoStoriesBinding>inflateInternal(inflater, R.layout.activity_video_stories, null, false, component);
  }

  public static ActivityVideoStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoStoriesBinding)bind(component, view, R.layout.activity_video_stories);
  }
}
