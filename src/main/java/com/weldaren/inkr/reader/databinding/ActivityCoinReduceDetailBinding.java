/*
 * Declares typed references to the ten views of the activity_coin_reduce_detail layout, plus
 * static factories that produce a binding for it. The shorter inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the longer ones. The longer inflate forms
 * create the layout through ViewDataBinding.inflateInternal, while bind wraps an existing view.
 * Because the class is abstract, each instance comes from a subclass whose constructor supplies
 * the located views.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public abstract class ActivityCoinReduceDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final IconButton close;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * An AppCompatImageView here, whereas the other image in this package's bulk-discount binding is
   * a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView imgCoinReduce;

  @NonNull
  public final AppCompatTextView learnCoinBonus;

  @NonNull
  public final AppCompatTextView saveMore;

  @NonNull
  public final AppCompatTextView tvOfferEndTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive already located by the subclass and are stored once. _localFieldCount goes to
   * ViewDataBinding unchanged, and the subclass shown in this package passes 0.
   */
  protected ActivityCoinReduceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, RelativeLayout bottomSheet, IconButton close,
      View divider, View divider1, AppCompatImageView imgCoinReduce,
      AppCompatTextView learnCoinBonus, AppCompatTextView saveMore,
      AppCompatTextView tvOfferEndTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.divider = divider;
    this.divider1 = divider1;
    this.imgCoinReduce = imgCoinReduce;
    this.learnCoinBonus = learnCoinBonus;
    this.saveMore = saveMore;
    this.tvOfferEndTime = tvOfferEndTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCoinReduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinReduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class builds the same layout.
    return ViewDataBinding.<ActivityCoinReduceDetailBinding>inflateInternal(inflater, R.layout.activity_coin_reduce_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinReduceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinReduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view has no parent.
    return ViewDataBinding.<ActivityCoinReduceDetailBinding>inflateInternal(inflater, R.layout.activity_coin_reduce_detail, null, false, component);
  }

  public static ActivityCoinReduceDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinReduceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast here. The layout id tells the
    // base class which layout the view must match.
    return (ActivityCoinReduceDetailBinding)bind(component, view, R.layout.activity_coin_reduce_detail);
  }
}
