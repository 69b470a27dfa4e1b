/*
 * Declares the data-binding view holder for fragment_outro_story, exposing its see-all button,
 * title image and two text views. Its static factories resolve a binding component, either the
 * default or a given one, and hand inflation or binding to ViewDataBinding. ViewDataBinding builds
 * the concrete instance for the layout, and the constructor only stores the views that instance
 * passes up. Every entry point funnels into one of two inflateInternal calls or the three-argument
 * bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public abstract class FragmentOutroStoryBinding extends ViewDataBinding {
  @NonNull
  public final SolidButton btnSeeAllComics;

  @NonNull
  public final ImageView outroTitle;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvLetUsKnow;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete class tracks,
   * and the view arguments are stored as they are.
   */
  protected FragmentOutroStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SolidButton btnSeeAllComics, ImageView outroTitle, AppCompatTextView tvFooter,
      AppCompatTextView tvLetUsKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAllComics = btnSeeAllComics;
    this.outroTitle = outroTitle;
    this.tvFooter = tvFooter;
    this.tvLetUsKnow = tvLetUsKnow;
  }

  @NonNull
  public static FragmentOutroStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOutroStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_outro_story into root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentOutroStoryBinding>inflateInternal(inflater, R.layout.fragment_outro_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutroStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOutroStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which is the path the inflate(inflater) overload
    // reaches.
    return ViewDataBinding.<FragmentOutroStoryBinding>inflateInternal(inflater, R.layout.fragment_outro_story, null, false, component);
  }

  public static FragmentOutroStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOutroStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast holds when that view's layout is
    // fragment_outro_story.
    return (FragmentOutroStoryBinding)bind(component, view, R.layout.fragment_outro_story);
  }
}
