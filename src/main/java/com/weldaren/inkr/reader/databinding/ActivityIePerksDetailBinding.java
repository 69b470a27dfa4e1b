/*
 * Declares the abstract data-binding holder for the perks detail layout, exposing its fourteen
 * views as final fields. The inflate and bind overloads pass through to ViewDataBinding and
 * DataBindingUtil, which inflate or wrap the layout and return the concrete binding for
 * R.layout.activity_ie_perks_detail. The overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent(). The field values come from a subclass through the
 * protected constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public abstract class ActivityIePerksDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final IconButton close;

  @NonNull
  public final FlatButton compareBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final SolidButton getIeBtn;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatTextView headerSubtitle;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ConstraintLayout perksDetailContainer;

  @NonNull
  public final LinearLayoutCompat perksGroup;

  @NonNull
  public final AppCompatTextView subsMessage;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks. It is passed
   * straight to ViewDataBinding, and the view arguments are stored unchanged.
   */
  protected ActivityIePerksDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, Barrier barrier, RelativeLayout bottomSheet, IconButton close,
      FlatButton compareBtn, View divider, View divider1, SolidButton getIeBtn,
      AppCompatImageView headerIcon, AppCompatTextView headerSubtitle,
      AppCompatTextView headerTitle, ConstraintLayout perksDetailContainer,
      LinearLayoutCompat perksGroup, AppCompatTextView subsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.barrier = barrier;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.compareBtn = compareBtn;
    this.divider = divider;
    this.divider1 = divider1;
    this.getIeBtn = getIeBtn;
    this.headerIcon = headerIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.perksDetailContainer = perksDetailContainer;
    this.perksGroup = perksGroup;
    this.subsMessage = subsMessage;
  }

  @NonNull
  public static ActivityIePerksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, so callers of this overload never
    // deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIePerksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root, honouring attachToRoot, and returns the
    // binding created for that layout. The explicit type argument lets the result come back as
    // this class without a cast at the call site.
    return ViewDataBinding.<ActivityIePerksDetailBinding>inflateInternal(inflater, R.layout.activity_ie_perks_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIePerksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIePerksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityIePerksDetailBinding>inflateInternal(inflater, R.layout.activity_ie_perks_detail, null, false, component);
  }

  public static ActivityIePerksDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIePerksDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id. The cast assumes the view was
    // inflated from this layout.
    return (ActivityIePerksDetailBinding)bind(component, view, R.layout.activity_ie_perks_detail);
  }
}
