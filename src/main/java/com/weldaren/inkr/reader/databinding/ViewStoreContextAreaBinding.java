/*
 * Declares the data-binding type for the view_store_context_area layout, with one text view and
 * three image views exposed as fields that the subclass constructor fills. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or static bind with this layout's ID.
 * When no component is passed, they supply DataBindingUtil's default component.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class ViewStoreContextAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView startIcon;

  /**
   * Only stores the four views handed in by the concrete subclass; _bindingComponent, _root and
   * _localFieldCount pass unchanged to ViewDataBinding.
   */
  protected ViewStoreContextAreaBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView content, @NonNull AppCompatImageView endIcon,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView startIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.endIcon = endIcon;
    this.icon = icon;
    this.startIcon = startIcon;
  }

  @NonNull
  public static ViewStoreContextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreContextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the inflated
    // layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_store_context_area, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreContextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStoreContextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout with no parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<ViewStoreContextAreaBinding>inflateInternal(inflater, R.layout.view_store_context_area, null, false, component);
  }

  @NonNull
  public static ViewStoreContextAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreContextAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind(component, view, layoutId). The cast relies
    // on that call returning a binding for this layout.
    return (ViewStoreContextAreaBinding)bind(component, view, R.layout.view_store_context_area);
  }
}
