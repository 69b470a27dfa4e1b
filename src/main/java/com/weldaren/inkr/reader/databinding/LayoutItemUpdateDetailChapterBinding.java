/*
 * Gives typed access to the chapter item layout's three views, a status text, a Thumbnail and a
 * title text. Callers get a binding either by inflating that layout or by wrapping a view that was
 * already inflated from it. Every public factory ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The overloads that take no component fill in DataBindingUtil's default one.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.Thumbnail;

import androidx.databinding.DataBindingUtil;
import com.weldaren.inkr.reader.R;

public abstract class LayoutItemUpdateDetailChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView status;

  @NonNull
  public final Thumbnail thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views they resolved from the layout. Each one is stored once in a final
   * field, so these references stay fixed for the life of the binding.
   */
  protected LayoutItemUpdateDetailChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView status, Thumbnail thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static LayoutItemUpdateDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rule: when it is true and root is non-null, the new
    // views are added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemUpdateDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemUpdateDetailChapterBinding>inflateInternal(inflater, R.layout.layout_item_update_detail_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemUpdateDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemUpdateDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemUpdateDetailChapterBinding>inflateInternal(inflater, R.layout.layout_item_update_detail_chapter, null, false, component);
  }

  public static LayoutItemUpdateDetailChapterBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, because the result of the bind call
    // below is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemUpdateDetailChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemUpdateDetailChapterBinding)bind(component, view, R.layout.layout_item_update_detail_chapter);
  }
}
