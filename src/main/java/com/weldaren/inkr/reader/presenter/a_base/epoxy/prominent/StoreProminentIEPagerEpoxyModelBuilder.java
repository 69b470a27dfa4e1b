/*
 * Declares the chainable setters that build a StoreProminentIEPagerEpoxyModel_: ids, layout, the
 * four bind and visibility listeners, the banner items, location, selected-position LiveData and
 * three callbacks. Each method returns the builder so calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie.StoreProminentViewData;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unlike the home pager model in this document, this builder has no scrollEvent or
 * sharedPreferences setters, and its items come from StoreProminentViewData rather than
 * StoreProminentBannerViewData.
 */
@EpoxyBuildScope
public interface StoreProminentIEPagerEpoxyModelBuilder {
  /**
   * The six id overloads are alternative ways of giving the model its identity; pick one form and
   * use it the same way on every rebuild so the same item keeps the same id.
   */
  StoreProminentIEPagerEpoxyModelBuilder id(long id);

  StoreProminentIEPagerEpoxyModelBuilder id(long id1, long id2);

  StoreProminentIEPagerEpoxyModelBuilder id(CharSequence key);

  StoreProminentIEPagerEpoxyModelBuilder id(CharSequence key, long id);

  StoreProminentIEPagerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreProminentIEPagerEpoxyModelBuilder id(Number... ids);

  StoreProminentIEPagerEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener type parameters name the concrete StoreProminentIEPagerEpoxyModel_ and its
   * ViewHolder, so callbacks receive the typed model rather than a plain EpoxyModel.
   */
  StoreProminentIEPagerEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> listener);

  StoreProminentIEPagerEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> listener);

  StoreProminentIEPagerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> listener);

  StoreProminentIEPagerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> listener);

  StoreProminentIEPagerEpoxyModelBuilder listProminent(
      List<? extends StoreProminentViewData.Item> listProminent);

  StoreProminentIEPagerEpoxyModelBuilder location(String location);

  StoreProminentIEPagerEpoxyModelBuilder lastSelectedPosition(LiveData<Integer> lastSelectedPosition);

  /**
   * The callback receives three Integer values packed in a kotlin Triple and returns Unit.
   */
  StoreProminentIEPagerEpoxyModelBuilder onPageSelectedChanged(
      Function1<? super Triple<Integer, Integer, Integer>, Unit> onPageSelectedChanged);

  StoreProminentIEPagerEpoxyModelBuilder onItemClick(Function1<? super String, Unit> onItemClick);

  StoreProminentIEPagerEpoxyModelBuilder onStateChange(
      Function1<? super Integer, Unit> onStateChange);

  /**
   * Lets the caller change how many grid spans this model takes.
   */
  StoreProminentIEPagerEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
