/*
 * Defines the fluent setters for the browse-all title row model. Each setter returns the builder,
 * so calls can be chained. The listener setters are typed to the concrete model and its
 * data-binding holder, so callbacks receive both without casting.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.android.masterlist.epoxy.MasterListDataBindingModel;

/**
 * A class to ease creating an EpoxyModel in a fluent API.
 * <p>
 * This interface is implemented by the generated subclass of {@link
 * BrowseAllTitleEpoxyModel}.
 */
@EpoxyBuildScope
public interface BrowseAllTitleEpoxyModelBuilder {
  BrowseAllTitleEpoxyModelBuilder id(long id);

  BrowseAllTitleEpoxyModelBuilder id(long id1, long id2);

  BrowseAllTitleEpoxyModelBuilder id(CharSequence key);

  BrowseAllTitleEpoxyModelBuilder id(CharSequence key1, long id1);

  /**
   * Epoxy uses the resulting id to match models across rebuilds when diffing, so the same row
   * should get the same id each time.
   */
  BrowseAllTitleEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  BrowseAllTitleEpoxyModelBuilder id(Number... ids);

  BrowseAllTitleEpoxyModelBuilder layout(int layoutRes);

  /**
   * Each listener setter stores one callback and replaces any earlier one. The model compares
   * listeners only by whether they are present.
   */
  BrowseAllTitleEpoxyModelBuilder onBind(OnModelBoundListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener);

  BrowseAllTitleEpoxyModelBuilder onUnbind(OnModelUnboundListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener);

  BrowseAllTitleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener);

  BrowseAllTitleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener);

  /**
   * Takes an int, which the model stores through setText. The value takes part in equals and
   * hashCode, so changing it marks the model as changed.
   */
  BrowseAllTitleEpoxyModelBuilder text(int text);

  /**
   * Lets the row choose its own span count in a grid layout instead of the default.
   */
  BrowseAllTitleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
