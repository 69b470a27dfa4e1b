package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class ActivityWeeklyFreeUnlockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFragmentContainer;

  @NonNull
  public final Toolbar toolbarCloseButton;

  @NonNull
  public final Toolbar toolbarInstructionButton;

  protected ActivityWeeklyFreeUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFragmentContainer, Toolbar toolbarCloseButton,
      Toolbar toolbarInstructionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFragmentContainer = rootFragmentContainer;
    this.toolbarCloseButton = toolbarCloseButton;
    this.toolbarInstructionButton = toolbarInstructionButton;
  }

  @NonNull
  public static ActivityWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyFreeUnlockBinding>inflateInternal(inflater, R.layout.activity_weekly_free_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeeklyFreeUnlockBinding>inflateInternal(inflater, R.layout.activity_weekly_free_unlock, null, false, component);
  }

  public static ActivityWeeklyFreeUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeeklyFreeUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeeklyFreeUnlockBinding)bind(component, view, R.layout.activity_weekly_free_unlock);
  }
}
