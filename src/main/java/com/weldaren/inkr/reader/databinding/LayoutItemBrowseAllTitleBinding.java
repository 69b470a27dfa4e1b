/*
 * Declares an abstract data-binding holder for a layout that exposes one AppCompatTextView.
 * Concrete instances come from ViewDataBinding's inflateInternal and static bind, both keyed by
 * this layout's resource id. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which takes an
 * explicit component.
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

public abstract class LayoutItemBrowseAllTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView browseAllTitles;

  /**
   * Only subclasses can call this. The text view arrives already resolved and is stored as is,
   * while the other three arguments go straight to the ViewDataBinding constructor.
   */
  protected LayoutItemBrowseAllTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView browseAllTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllTitles = browseAllTitles;
  }

  @NonNull
  public static LayoutItemBrowseAllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBrowseAllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the caller's root and attach flag; the type
    // argument fixes the returned binding type.
    return ViewDataBinding.<LayoutItemBrowseAllTitleBinding>inflateInternal(inflater, R.layout.layout_item_browse_all_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBrowseAllTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBrowseAllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutItemBrowseAllTitleBinding>inflateInternal(inflater, R.layout.layout_item_browse_all_title, null, false, component);
  }

  /**
   * The default component is used here, the same one the inflate overloads use.
   */
  public static LayoutItemBrowseAllTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBrowseAllTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's static bind with this layout id and casts the result to this
    // class.
    return (LayoutItemBrowseAllTitleBinding)bind(component, view, R.layout.layout_item_browse_all_title);
  }
}
