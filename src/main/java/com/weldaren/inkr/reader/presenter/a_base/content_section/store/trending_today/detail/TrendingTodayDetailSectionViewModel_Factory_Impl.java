/*
 * Wraps a delegate factory so it can be used through the
 * TrendingTodayDetailSectionViewModel.Factory interface, where callers pass the parent scope,
 * title ids, location and the rank and limit flags when they create the view model. The static
 * helpers put one instance inside an InstanceFactory, so every get() on the returned provider
 * yields that same Factory object.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TrendingTodayDetailSectionViewModel_Factory_Impl implements TrendingTodayDetailSectionViewModel.Factory {
  private final TrendingTodayDetailSectionViewModel_Factory delegateFactory;

  TrendingTodayDetailSectionViewModel_Factory_Impl(
      TrendingTodayDetailSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrendingTodayDetailSectionViewModel create(CoroutineScope parentScope,
      List<String> titleIds, String location, boolean shouldShowRank, boolean hasLimit) {
    // Forwards to the delegate's get, passing the arguments in the same order.
    return delegateFactory.get(parentScope, titleIds, location, shouldShowRank, hasLimit);
  }

  public static Provider<TrendingTodayDetailSectionViewModel.Factory> create(
      TrendingTodayDetailSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrendingTodayDetailSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same object as create above, but returns it as dagger.internal.Provider for callers
   * that need Dagger's own provider type.
   */
  public static dagger.internal.Provider<TrendingTodayDetailSectionViewModel.Factory> createFactoryProvider(
      TrendingTodayDetailSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrendingTodayDetailSectionViewModel_Factory_Impl(delegateFactory));
  }
}
