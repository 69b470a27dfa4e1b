/*
 * Gives typed access to the single view of the store section pager item layout, a
 * ConstraintLayout. The Impl class shows that this view is the layout's root. A binding is made by
 * inflating the layout or by binding a view already inflated from it. Every public factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the component-free overloads
 * use DataBindingUtil's default component.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.weldaren.inkr.reader.R;

public abstract class LayoutStoreSectionPagerItemview1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout storeSectionItemView;

  /**
   * The one view is stored in a final field and stays fixed for the life of this binding.
   */
  protected LayoutStoreSectionPagerItemview1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout storeSectionItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeSectionItemView = storeSectionItemView;
  }

  @NonNull
  public static LayoutStoreSectionPagerItemview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root; otherwise
    // root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStoreSectionPagerItemview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStoreSectionPagerItemview1Binding>inflateInternal(inflater, R.layout.layout_store_section_pager_itemview1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoreSectionPagerItemview1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller has to place the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStoreSectionPagerItemview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStoreSectionPagerItemview1Binding>inflateInternal(inflater, R.layout.layout_store_section_pager_itemview1, null, false, component);
  }

  public static LayoutStoreSectionPagerItemview1Binding bind(@NonNull View view) {
    // The view should be the root inflated from this layout, because the bind result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoreSectionPagerItemview1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutStoreSectionPagerItemview1Binding)bind(component, view, R.layout.layout_store_section_pager_itemview1);
  }
}
