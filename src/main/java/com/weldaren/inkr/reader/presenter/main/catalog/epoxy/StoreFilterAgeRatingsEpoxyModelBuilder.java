package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This is the builder view of StoreFilterAgeRatingsEpoxyModel_ used from Kotlin model-building
 * code. Every setter returns the builder so calls can chain. The scope annotation stops a nested
 * builder's lambda from implicitly calling setters of an enclosing builder.
 */
@EpoxyBuildScope
public interface StoreFilterAgeRatingsEpoxyModelBuilder {
  /**
   * Add an id to this model
   */
  StoreFilterAgeRatingsEpoxyModelBuilder id(long id);

  /**
   * Add an id to this model
   */
  StoreFilterAgeRatingsEpoxyModelBuilder id(long id1, long id2);

  /**
   * Add an id to this model
   */
  StoreFilterAgeRatingsEpoxyModelBuilder id(CharSequence key);

  /**
   * Add an id to this model
   */
  StoreFilterAgeRatingsEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Add an id to this model
   */
  StoreFilterAgeRatingsEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * Add an id to this model
   */
  StoreFilterAgeRatingsEpoxyModelBuilder id(Number... ids);

  /**
   * Set the layout for this model
   */
  StoreFilterAgeRatingsEpoxyModelBuilder layout(int layoutRes);

  /**
   * Set a listener that will be called when binding this model to a view.
   */
  StoreFilterAgeRatingsEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener that will be called when unbinding this model from a view.
   */
  StoreFilterAgeRatingsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener that will be called when this model's visibility state changes.
   */
  StoreFilterAgeRatingsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> listener);

  /**
   * Set a listener that will be called when this model's view visibility changes.
   */
  StoreFilterAgeRatingsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreFilterAgeRatingsEpoxyModel_, StoreFilterAgeRatingsEpoxyModel.ViewHolder> listener);

  /**
   * Tag clicks go through OnFilterTagClick, while the header takes a plain view callback, so the
   * two handlers are set independently.
   */
  StoreFilterAgeRatingsEpoxyModelBuilder onClick(OnFilterTagClick onClick);

  StoreFilterAgeRatingsEpoxyModelBuilder onHeaderClick(Function1<? super View, Unit> onHeaderClick);

  /**
   * Accepts a list of FilterTag or of any FilterTag subtype.
   */
  StoreFilterAgeRatingsEpoxyModelBuilder tags(List<? extends FilterTagGroupView.FilterTag> tags);

  StoreFilterAgeRatingsEpoxyModelBuilder isQuickFilter(boolean isQuickFilter);

  /**
   * Specify how many spans this item uses, overriding the value specified by the span size
   * callback in the {@link com.airbnb.epoxy.EpoxySpanSizeLookup} on the controller.
   */
  StoreFilterAgeRatingsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
