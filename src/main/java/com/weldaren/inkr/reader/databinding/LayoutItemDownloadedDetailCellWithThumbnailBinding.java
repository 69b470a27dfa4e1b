/*
 * Declares a data-binding class for a downloaded-chapter cell layout, exposing a container, a
 * ChapterCellWithThumbnail, a day-left text and a divider view. The constructor takes those views
 * from the subclass that resolves them and passes the binding component, root and local field
 * count to ViewDataBinding. The inflate and bind overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call into ViewDataBinding with this layout's resource id, and the concrete subclass that comes
 * back is cast to this type.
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

import com.briravia.ui.kit.ChapterCellWithThumbnail;
import com.weldaren.inkr.reader.R;

public abstract class LayoutItemDownloadedDetailCellWithThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellContainer;

  @NonNull
  public final ChapterCellWithThumbnail chapterCell;

  @NonNull
  public final AppCompatTextView dayLeft;

  @NonNull
  public final View downloadedDetailDivider;

  protected LayoutItemDownloadedDetailCellWithThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cellContainer, ChapterCellWithThumbnail chapterCell,
      AppCompatTextView dayLeft, View downloadedDetailDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.chapterCell = chapterCell;
    this.dayLeft = dayLeft;
    this.downloadedDetailDivider = downloadedDetailDivider;
  }

  @NonNull
  public static LayoutItemDownloadedDetailCellWithThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component, so the deprecated four-argument form
    // does all the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDownloadedDetailCellWithThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for it. When attachToRoot is true, the view is added to root by the inflater
    // itself.
    return ViewDataBinding.<LayoutItemDownloadedDetailCellWithThumbnailBinding>inflateInternal(inflater, R.layout.layout_item_downloaded_detail_cell_with_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDownloadedDetailCellWithThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDownloadedDetailCellWithThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false yields a detached view with no layout params from a parent.
    return ViewDataBinding.<LayoutItemDownloadedDetailCellWithThumbnailBinding>inflateInternal(inflater, R.layout.layout_item_downloaded_detail_cell_with_thumbnail, null, false, component);
  }

  @NonNull
  public static LayoutItemDownloadedDetailCellWithThumbnailBinding bind(@NonNull View view) {
    // The default component is used when the caller gives none, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDownloadedDetailCellWithThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout resource. The cast assumes that ViewDataBinding.bind
    // returned a binding for this layout id.
    return (LayoutItemDownloadedDetailCellWithThumbnailBinding)bind(component, view, R.layout.layout_item_downloaded_detail_cell_with_thumbnail);
  }
}
