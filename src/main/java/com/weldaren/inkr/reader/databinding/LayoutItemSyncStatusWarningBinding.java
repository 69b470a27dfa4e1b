/*
 * Declares the typed handle for layout_item_sync_status_warning, exposing an AppCompatTextView as
 * errorMsg and a FlatButton as retry. Both inflate paths and bind work against that layout id, and
 * the overloads without a component fill in DataBindingUtil's default. Subclasses find the two
 * views in the inflated tree and pass them to the protected constructor, which stores them in
 * public final fields.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutItemSyncStatusWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorMsg;

  @NonNull
  public final FlatButton retry;

  protected LayoutItemSyncStatusWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView errorMsg, FlatButton retry) {
    // The base constructor receives the root and the local field count before the two view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.retry = retry;
  }

  @NonNull
  public static LayoutItemSyncStatusWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSyncStatusWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with it false, a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<LayoutItemSyncStatusWarningBinding>inflateInternal(inflater, R.layout.layout_item_sync_status_warning, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSyncStatusWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSyncStatusWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<LayoutItemSyncStatusWarningBinding>inflateInternal(inflater, R.layout.layout_item_sync_status_warning, null, false, component);
  }

  public static LayoutItemSyncStatusWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSyncStatusWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id, and the result is cast to this type.
    return (LayoutItemSyncStatusWarningBinding)bind(component, view, R.layout.layout_item_sync_status_warning);
  }
}
