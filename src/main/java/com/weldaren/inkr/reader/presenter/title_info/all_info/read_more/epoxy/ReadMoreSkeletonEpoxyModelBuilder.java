package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

/**
 * A builder interface for {@link com.airbnb.epoxy.EpoxyModel}s of type {@link ReadMoreSkeletonEpoxyModel_}.
 */
@EpoxyBuildScope
public interface ReadMoreSkeletonEpoxyModelBuilder {

  /**
   * Add an optional id to the model.
   */
  ReadMoreSkeletonEpoxyModelBuilder id(long id);

  /**
   * Add an optional id to the model.
   */
  ReadMoreSkeletonEpoxyModelBuilder id(Number... ids);

  /**
   * Add an optional id to the model, made of two parts.
   */
  ReadMoreSkeletonEpoxyModelBuilder id(long id1, long id2);

  /**
   * Add an optional id to the model.
   */
  ReadMoreSkeletonEpoxyModelBuilder id(CharSequence key);

  /**
   * Add an optional id to the model.
   */
  ReadMoreSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add an optional id to the model, made of a key and a number.
   */
  ReadMoreSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The layout resource used for this model.
   */
  ReadMoreSkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Sets how many grid spans the skeleton row takes. The builder has no data setters, only ids,
   * layout, span size and listeners, so placeholder rows differ only in id and layout. Listener
   * holders are typed as BaseSkeletonEpoxyModel.ViewHolder, not a holder declared on the skeleton
   * model.
   */
  ReadMoreSkeletonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set a ModelBoundListener that will be called when bound to a view.
   */
  ReadMoreSkeletonEpoxyModelBuilder onBind(
      OnModelBoundListener<ReadMoreSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  /**
   * Set a ModelUnBoundListener that will be called when unbound from a view.
   */
  ReadMoreSkeletonEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ReadMoreSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  /**
   * Set a ModelVisibilityChangedListener that will be called when the view visibility changes.
   */
  ReadMoreSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReadMoreSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  /**
   * Set a ModelVisibilityStateChangedListener that will be called when the view visibility state
   * changes.
   */
  ReadMoreSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReadMoreSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
