/*
 * Declares the chained setters for a section model on a store page that holds nested Epoxy models,
 * tab titles and pager sizing. Each call returns the builder so calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * EpoxyBuildScope limits which builder receivers are visible inside nested Kotlin build lambdas.
 */
@EpoxyBuildScope
public interface StorePageSectionEpoxyModelBuilder {

  StorePageSectionEpoxyModelBuilder id(long id);

  StorePageSectionEpoxyModelBuilder id(Number... ids);

  StorePageSectionEpoxyModelBuilder id(long id1, long id2);

  StorePageSectionEpoxyModelBuilder id(CharSequence key);

  StorePageSectionEpoxyModelBuilder id(CharSequence key, long id);

  StorePageSectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StorePageSectionEpoxyModelBuilder layout(int layoutRes);

  StorePageSectionEpoxyModelBuilder onBind(OnModelBoundListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> listener);

  StorePageSectionEpoxyModelBuilder onUnbind(OnModelUnboundListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> listener);

  StorePageSectionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> listener);

  StorePageSectionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StorePageSectionEpoxyModel_, StorePageSectionEpoxyModel.ViewHolder> listener);

  /**
   * Accepts any list of Epoxy models with any view type, so sections of mixed item kinds can be
   * passed together.
   */
  StorePageSectionEpoxyModelBuilder data(List<? extends EpoxyModel<?>> data);

  StorePageSectionEpoxyModelBuilder tabTitle(List<String> tabTitle);

  /**
   * These sizes are boxed Integers, so null is a separate value from zero.
   */
  StorePageSectionEpoxyModelBuilder pagerMinHeight(Integer pagerMinHeight);

  StorePageSectionEpoxyModelBuilder marginTop(Integer marginTop);

  StorePageSectionEpoxyModelBuilder marginBottom(Integer marginBottom);

  StorePageSectionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
