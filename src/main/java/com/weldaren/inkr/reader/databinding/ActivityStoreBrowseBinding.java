/*
 * Declares the data-binding class for the store browse layout, exposing three child views and
 * leaving variables and observation to ViewDataBinding. Every inflate and bind overload resolves
 * to R.layout.activity_store_browse. Overloads without a component argument use DataBindingUtil's
 * default component, and the deprecated ones take it explicitly.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView;

public abstract class ActivityStoreBrowseBinding extends ViewDataBinding {
  @NonNull
  public final View dimView;

  @NonNull
  public final ViewerExplicitBlurView explicitView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Protected in an abstract class, so instances come from inflateInternal or bind, which build
   * the binding through the data binding library. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityStoreBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimView, ViewerExplicitBlurView explicitView, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimView = dimView;
    this.explicitView = explicitView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityStoreBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so attaching is handled by the library rather than
    // by an addView call here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when asked and returns its binding cast to
    // this type.
    return ViewDataBinding.<ActivityStoreBrowseBinding>inflateInternal(inflater, R.layout.activity_store_browse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching, so the root carries no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityStoreBrowseBinding>inflateInternal(inflater, R.layout.activity_store_browse, null, false, component);
  }

  public static ActivityStoreBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for view; the result is then cast to
    // this type.
    return (ActivityStoreBrowseBinding)bind(component, view, R.layout.activity_store_browse);
  }
}
