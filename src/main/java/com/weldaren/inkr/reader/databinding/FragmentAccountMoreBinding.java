package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public abstract class FragmentAccountMoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar accountMoreLoading;

  @NonNull
  public final IconButton close;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  protected FragmentAccountMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar accountMoreLoading, IconButton close, EpoxyRecyclerView recyclerView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountMoreLoading = accountMoreLoading;
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static FragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountMoreBinding>inflateInternal(inflater, R.layout.fragment_account_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountMoreBinding>inflateInternal(inflater, R.layout.fragment_account_more, null, false, component);
  }

  public static FragmentAccountMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountMoreBinding)bind(component, view, R.layout.fragment_account_more);
  }
}
