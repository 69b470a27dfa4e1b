package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final StoreContextAreaView testBadges1;

  @NonNull
  public final StoreContextAreaView testBadges2;

  @NonNull
  public final StoreContextAreaView testBadges3;

  @NonNull
  public final StoreContextAreaView testBadges4;

  @NonNull
  public final StoreContextAreaView testBadges5;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoreContextAreaView testBadges1, StoreContextAreaView testBadges2,
      StoreContextAreaView testBadges3, StoreContextAreaView testBadges4,
      StoreContextAreaView testBadges5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testBadges1 = testBadges1;
    this.testBadges2 = testBadges2;
    this.testBadges3 = testBadges3;
    this.testBadges4 = testBadges4;
    this.testBadges5 = testBadges5;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
