/*
 * Defines the fluent setters for the browse-all title skeleton model. They match the title row's
 * builder, except there is no text setter and the listeners receive
 * BaseSkeletonEpoxyModel.ViewHolder. Each method returns the builder, so an id, layout, callbacks
 * and span size can be chained in one expression.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

/**
 * A class to ease creating an EpoxyModel in a fluent API.
 * <p>
 * This interface is implemented by the generated subclass of {@link
 * BrowseAllTitleSkeletonEpoxyModel}.
 */
@EpoxyBuildScope
public interface BrowseAllTitleSkeletonEpoxyModelBuilder {
  BrowseAllTitleSkeletonEpoxyModelBuilder id(long id);

  BrowseAllTitleSkeletonEpoxyModelBuilder id(long id1, long id2);

  BrowseAllTitleSkeletonEpoxyModelBuilder id(CharSequence key);

  BrowseAllTitleSkeletonEpoxyModelBuilder id(CharSequence key1, long id1);

  /**
   * The string-key forms identify the model by text rather than numbers. As with the title row,
   * the id should stay stable across rebuilds so Epoxy can match models when diffing.
   */
  BrowseAllTitleSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  BrowseAllTitleSkeletonEpoxyModelBuilder id(Number... ids);

  /**
   * Sets the layout resource the model inflates, replacing any default the model supplies.
   */
  BrowseAllTitleSkeletonEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types name the skeleton model's own class, so callbacks get the concrete model
   * without a cast. Each setter replaces any earlier listener of the same kind.
   */
  BrowseAllTitleSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<BrowseAllTitleSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  BrowseAllTitleSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<BrowseAllTitleSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  BrowseAllTitleSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrowseAllTitleSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  BrowseAllTitleSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrowseAllTitleSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  /**
   * Lets the skeleton model set its own span count in a grid layout instead of the default.
   */
  BrowseAllTitleSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
