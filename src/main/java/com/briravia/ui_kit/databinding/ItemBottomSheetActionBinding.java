package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui_kit.R;

public abstract class ItemBottomSheetActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView action;

  protected ItemBottomSheetActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  @NonNull
  public static ItemBottomSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetActionBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetActionBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_action, null, false, component);
  }

  public static ItemBottomSheetActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomSheetActionBinding)bind(component, view, R.layout.item_bottom_sheet_action);
  }
}
