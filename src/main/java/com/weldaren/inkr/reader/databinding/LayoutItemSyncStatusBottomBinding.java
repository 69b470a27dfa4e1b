/*
 * Declares the typed handle for layout_item_sync_status_bottom, whose one named view is the
 * AppCompatTextView txtView. Every inflate overload reaches inflateInternal with that layout id,
 * and bind checks an existing view against it; the overloads without a component pass
 * DataBindingUtil's default. A subclass supplies the view through the protected constructor, which
 * also passes the local field count on to ViewDataBinding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutItemSyncStatusBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtView;

  protected LayoutItemSyncStatusBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtView = txtView;
  }

  @NonNull
  public static LayoutItemSyncStatusBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(). The overloads that take a component
    // explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSyncStatusBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root; when it is false, a non-null root
    // still supplies layout parameters.
    return ViewDataBinding.<LayoutItemSyncStatusBottomBinding>inflateInternal(inflater, R.layout.layout_item_sync_status_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSyncStatusBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSyncStatusBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<LayoutItemSyncStatusBottomBinding>inflateInternal(inflater, R.layout.layout_item_sync_status_bottom, null, false, component);
  }

  public static LayoutItemSyncStatusBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSyncStatusBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id, and the result is cast to this type.
    return (LayoutItemSyncStatusBottomBinding)bind(component, view, R.layout.layout_item_sync_status_bottom);
  }
}
