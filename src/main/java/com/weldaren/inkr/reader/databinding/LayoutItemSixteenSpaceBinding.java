package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class LayoutItemSixteenSpaceBinding extends ViewDataBinding {
  protected LayoutItemSixteenSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemSixteenSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSixteenSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSixteenSpaceBinding>inflateInternal(inflater, R.layout.layout_item_sixteen_space, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSixteenSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSixteenSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSixteenSpaceBinding>inflateInternal(inflater, R.layout.layout_item_sixteen_space, null, false, component);
  }

  public static LayoutItemSixteenSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSixteenSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemSixteenSpaceBinding)bind(component, view, R.layout.layout_item_sixteen_space);
  }
}
