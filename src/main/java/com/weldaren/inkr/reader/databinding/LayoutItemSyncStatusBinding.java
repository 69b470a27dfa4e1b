/*
 * Declares the typed handle for layout_item_sync_status and exposes the one view it names, a
 * DecorativeListCell, as syncItem. Every inflate overload ends in inflateInternal with that layout
 * id, and bind checks an existing view against the same id; the overloads without a component
 * supply DataBindingUtil's default. The protected constructor only stores the view handed in by a
 * subclass, alongside the base class state.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.DecorativeListCell;
import com.weldaren.inkr.reader.R;

import androidx.databinding.DataBindingUtil;

public abstract class LayoutItemSyncStatusBinding extends ViewDataBinding {
  @NonNull
  public final DecorativeListCell syncItem;

  protected LayoutItemSyncStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecorativeListCell syncItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncItem = syncItem;
  }

  @NonNull
  public static LayoutItemSyncStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The overloads that take a
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSyncStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutItemSyncStatusBinding>inflateInternal(inflater, R.layout.layout_item_sync_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSyncStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSyncStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutItemSyncStatusBinding>inflateInternal(inflater, R.layout.layout_item_sync_status, null, false, component);
  }

  public static LayoutItemSyncStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSyncStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against this layout id, and its result is cast to this type.
    return (LayoutItemSyncStatusBinding)bind(component, view, R.layout.layout_item_sync_status);
  }
}
