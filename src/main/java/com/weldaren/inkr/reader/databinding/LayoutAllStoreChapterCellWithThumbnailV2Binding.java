/*
 * Declares the data-binding class for layout_all_store_chapter_cell_with_thumbnail_v2, exposing
 * the StoreChapterCellWithThumbnailV2 as chapterCell. Every factory delegates to
 * ViewDataBinding.inflateInternal or to bind with a binding component. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one. LayoutAllStoreChapterCellWithThumbnailV2BindingImpl subclasses this type and
 * carries the binding state.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithThumbnailV2;

public abstract class LayoutAllStoreChapterCellWithThumbnailV2Binding extends ViewDataBinding {
  @NonNull
  public final StoreChapterCellWithThumbnailV2 chapterCell;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks, and chapterCell
   * is stored as given.
   */
  protected LayoutAllStoreChapterCellWithThumbnailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, StoreChapterCellWithThumbnailV2 chapterCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterCell = chapterCell;
  }

  @NonNull
  public static LayoutAllStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, then inflates with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_all_store_chapter_cell_with_thumbnail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAllStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated without parent layout params and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_all_store_chapter_cell_with_thumbnail_v2, null, false, component);
  }

  public static LayoutAllStoreChapterCellWithThumbnailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllStoreChapterCellWithThumbnailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) returns the general ViewDataBinding type, so the result is
    // cast back to this class.
    return (LayoutAllStoreChapterCellWithThumbnailV2Binding)bind(component, view, R.layout.layout_all_store_chapter_cell_with_thumbnail_v2);
  }
}
