/*
 * Declares the data-binding class for the layout_item_downloading_total_title layout, which
 * exposes its one text view. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. Each call passes either the caller's
 * binding component or DataBindingUtil's default one, and the object those calls return is cast
 * back to this type.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class LayoutItemDownloadingTotalTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * Passes the component, the root and the observable field count up to ViewDataBinding, and keeps
   * the text view that the subclass extracted.
   */
  protected LayoutItemDownloadingTotalTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static LayoutItemDownloadingTotalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDownloadingTotalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent and attach flag to inflateInternal, which inflates the layout
    // and returns the matching binding.
    return ViewDataBinding.<LayoutItemDownloadingTotalTitleBinding>inflateInternal(inflater, R.layout.layout_item_downloading_total_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDownloadingTotalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDownloadingTotalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching, so the root comes
    // back without a container.
    return ViewDataBinding.<LayoutItemDownloadingTotalTitleBinding>inflateInternal(inflater, R.layout.layout_item_downloading_total_title, null, false, component);
  }

  public static LayoutItemDownloadingTotalTitleBinding bind(@NonNull View view) {
    // Uses the default component and the same path as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDownloadingTotalTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this type.
    return (LayoutItemDownloadingTotalTitleBinding)bind(component, view, R.layout.layout_item_downloading_total_title);
  }
}
