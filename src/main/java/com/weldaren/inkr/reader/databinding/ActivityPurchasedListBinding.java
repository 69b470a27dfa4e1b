package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class ActivityPurchasedListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFragmentContainer;

  @NonNull
  public final Toolbar toolbarCloseButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  protected ActivityPurchasedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFragmentContainer, Toolbar toolbarCloseButton,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFragmentContainer = rootFragmentContainer;
    this.toolbarCloseButton = toolbarCloseButton;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityPurchasedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchasedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchasedListBinding>inflateInternal(inflater, R.layout.activity_purchased_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchasedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchasedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchasedListBinding>inflateInternal(inflater, R.layout.activity_purchased_list, null, false, component);
  }

  public static ActivityPurchasedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchasedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPurchasedListBinding)bind(component, view, R.layout.activity_purchased_list);
  }
}
