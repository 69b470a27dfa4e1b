package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briravia.ui.kit.OverlayButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public abstract class FragmentInboxActivityBinding extends ViewDataBinding {
  @NonNull
  public final OverlayButton addAccountButton;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout noAccountViewContainer;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout viewAllCommentsContainer;

  protected FragmentInboxActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OverlayButton addAccountButton, ConstraintLayout emptyViewContainer,
      PopulatingView errorViewContainer, ProgressBar loading,
      ConstraintLayout noAccountViewContainer, MasterListRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout viewAllCommentsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountButton = addAccountButton;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.loading = loading;
    this.noAccountViewContainer = noAccountViewContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAllCommentsContainer = viewAllCommentsContainer;
  }

  @NonNull
  public static FragmentInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxActivityBinding>inflateInternal(inflater, R.layout.fragment_inbox_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxActivityBinding>inflateInternal(inflater, R.layout.fragment_inbox_activity, null, false, component);
  }

  public static FragmentInboxActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInboxActivityBinding)bind(component, view, R.layout.fragment_inbox_activity);
  }
}
