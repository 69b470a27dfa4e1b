/*
 * Declares the typed handle for layout_item_title_info_header, exposing four views: a
 * ThumbnailWithBadge, a BadgeGroupView, a RelativeLayout and an AppCompatTextView. The inflate
 * overloads funnel into inflateInternal with that layout id, and bind checks an existing view
 * against the same id; the overloads without a component use DataBindingUtil's default. A subclass
 * locates the four views and passes them, in the constructor's parameter order, to be stored in
 * public final fields.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.BadgeGroupView;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutItemTitleInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ThumbnailWithBadge imgThumbnail;

  @NonNull
  public final BadgeGroupView vContextualArea;

  @NonNull
  public final RelativeLayout vContextualWrapper;

  @NonNull
  public final AppCompatTextView vInfoArea;

  protected LayoutItemTitleInfoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThumbnailWithBadge imgThumbnail, BadgeGroupView vContextualArea,
      RelativeLayout vContextualWrapper, AppCompatTextView vInfoArea) {
    // The arguments must arrive in this parameter order, so a subclass casts each mapped view to
    // the matching type before calling.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
    this.vContextualArea = vContextualArea;
    this.vContextualWrapper = vContextualWrapper;
    this.vInfoArea = vInfoArea;
  }

  @NonNull
  public static LayoutItemTitleInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTitleInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with it false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutItemTitleInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_item_title_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTitleInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTitleInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<LayoutItemTitleInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_item_title_info_header, null, false, component);
  }

  public static LayoutItemTitleInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTitleInfoHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id, and the result is cast to this type.
    return (LayoutItemTitleInfoHeaderBinding)bind(component, view, R.layout.layout_item_title_info_header);
  }
}
