/*
 * Declares a data-binding class for the downloaded-chapter cell layout that uses a
 * ChapterCellWithoutThumbnail, alongside a container, a day-left text and a divider. The subclass
 * that resolves these views passes them to the protected constructor, which stores them in final
 * fields after ViewDataBinding is initialised. The public inflate and bind overloads supply the
 * default binding component and forward to the deprecated variants. Those variants call into
 * ViewDataBinding with this layout's id and cast the result to this type.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.ChapterCellWithoutThumbnail;
import com.weldaren.inkr.reader.R;

public abstract class LayoutItemDownloadedDetailCellWithoutThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellContainer;

  @NonNull
  public final ChapterCellWithoutThumbnail chapterCell;

  @NonNull
  public final AppCompatTextView dayLeft;

  @NonNull
  public final View downloadedDetailDivider;

  protected LayoutItemDownloadedDetailCellWithoutThumbnailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cellContainer,
      ChapterCellWithoutThumbnail chapterCell, AppCompatTextView dayLeft,
      View downloadedDetailDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.chapterCell = chapterCell;
    this.dayLeft = dayLeft;
    this.downloadedDetailDivider = downloadedDetailDivider;
  }

  @NonNull
  public static LayoutItemDownloadedDetailCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers without a component never touch the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDownloadedDetailCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflater adds the view to root itself. Unlike the
    // view-binding rows, no manual addView step follows.
    return ViewDataBinding.<LayoutItemDownloadedDetailCellWithoutThumbnailBinding>inflateInternal(inflater, R.layout.layout_item_downloaded_detail_cell_without_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDownloadedDetailCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDownloadedDetailCellWithoutThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root given, the view stays detached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutItemDownloadedDetailCellWithoutThumbnailBinding>inflateInternal(inflater, R.layout.layout_item_downloaded_detail_cell_without_thumbnail, null, false, component);
  }

  @NonNull
  public static LayoutItemDownloadedDetailCellWithoutThumbnailBinding bind(@NonNull View view) {
    // The view is bound using the default component, matching what the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDownloadedDetailCellWithoutThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must have been inflated from this layout resource, because the result of
    // bind is cast straight to this type.
    return (LayoutItemDownloadedDetailCellWithoutThumbnailBinding)bind(component, view, R.layout.layout_item_downloaded_detail_cell_without_thumbnail);
  }
}
