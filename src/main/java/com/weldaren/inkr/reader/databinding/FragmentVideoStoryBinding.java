/*
 * Declares the data-binding holder for the video story layout: eleven public final view fields,
 * among them the player, the loading overlay and group, the title info block, the read button and
 * its texts, which a concrete subclass fills from the inflated layout. Every static factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.fragment_video_story and casts the
 * result to this type. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public abstract class FragmentVideoStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final FlatButton btnReadNow;

  @NonNull
  public final Thumbnail imgThumbnail;

  @NonNull
  public final ConstraintLayout lnlTitleInfo;

  @NonNull
  public final Group loading;

  @NonNull
  public final View overlayLoading;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final PlayerView storyPlayer;

  @NonNull
  public final AppCompatTextView tvEffectNotes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * The view references arrive already resolved from the subclass; _localFieldCount tells the
   * superclass how many observable fields it must track.
   */
  protected FragmentVideoStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlayVideo, FlatButton btnReadNow, Thumbnail imgThumbnail,
      ConstraintLayout lnlTitleInfo, Group loading, View overlayLoading, ProgressBar prgLoading,
      PlayerView storyPlayer, AppCompatTextView tvEffectNotes, AppCompatTextView tvName,
      AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayVideo = btnPlayVideo;
    this.btnReadNow = btnReadNow;
    this.imgThumbnail = imgThumbnail;
    this.lnlTitleInfo = lnlTitleInfo;
    this.loading = loading;
    this.overlayLoading = overlayLoading;
    this.prgLoading = prgLoading;
    this.storyPlayer = storyPlayer;
    this.tvEffectNotes = tvEffectNotes;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this call behaves like the deprecated overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the type argument fixes the
    // returned type.
    return ViewDataBinding.<FragmentVideoStoryBinding>inflateInternal(inflater, R.layout.fragment_video_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoStoryBinding>inflateInternal(inflater, R.layout.fragment_video_story, null, false, component);
  }

  public static FragmentVideoStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes this layout's id and returns the base type, hence the explicit
    // cast.
    return (FragmentVideoStoryBinding)bind(component, view, R.layout.fragment_video_story);
  }
}
