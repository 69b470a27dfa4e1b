/*
 * Declares the data-binding holder for
 * layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2: a ConstraintLayout container
 * holding a StoreChapterCellWithThumbnailV2 and an AppCompatCheckBox, stored in final fields by
 * the constructor. The static entry points do not construct anything themselves. inflate goes
 * through ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind, both keyed by
 * this layout ID, and the component-free overloads supply DataBindingUtil's default component.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithThumbnailV2;

public abstract class LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding extends ViewDataBinding {
  @NonNull
  public final StoreChapterCellWithThumbnailV2 chapterCell;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The count is passed straight to the super class, which uses it to size its observed-field
   * slots; the implementing class shown passes 0.
   */
  protected LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, StoreChapterCellWithThumbnailV2 chapterCell,
      AppCompatCheckBox checkbox, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterCell = chapterCell;
    this.checkbox = checkbox;
    this.container = container;
  }

  @NonNull
  public static LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with the default component, so both
    // paths inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and binding happen in one library call; when attachToRoot is true the view is
    // added to root as well.
    return ViewDataBinding.<LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding>inflateInternal(inflater, R.layout.layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // For callers without a parent, forwarding with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the root's layout parameters come only from the
    // layout itself.
    return ViewDataBinding.<LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding>inflateInternal(inflater, R.layout.layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2, null, false, component);
  }

  public static LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding bind(
      @NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding bind(
      @NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered under this layout ID; the cast relies on the
    // view having been inflated from that layout.
    return (LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding)bind(component, view, R.layout.layout_item_select_unlocked_store_chapter_cell_with_thumbnail_v2);
  }
}
