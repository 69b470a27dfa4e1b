/*
 * Adapts StoreRecommendedForYouSectionViewModel_Factory to the view model's own Factory interface.
 * create passes the scope, item and location straight to the delegate's get, which resolves the
 * remaining dependencies. The static methods wrap one adapter in an InstanceFactory, so every
 * lookup through the returned provider gets that same adapter.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you;

import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreRecommendedForYouSectionViewModel_Factory_Impl implements StoreRecommendedForYouSectionViewModel.Factory {
  private final StoreRecommendedForYouSectionViewModel_Factory delegateFactory;

  StoreRecommendedForYouSectionViewModel_Factory_Impl(
      StoreRecommendedForYouSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreRecommendedForYouSectionViewModel create(CoroutineScope parentScope,
      PresenterSectionItem item, String location) {
    return delegateFactory.get(parentScope, item, location);
  }

  public static Provider<StoreRecommendedForYouSectionViewModel.Factory> create(
      StoreRecommendedForYouSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreRecommendedForYouSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as the create above, but the result is typed as
   * dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<StoreRecommendedForYouSectionViewModel.Factory> createFactoryProvider(
      StoreRecommendedForYouSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreRecommendedForYouSectionViewModel_Factory_Impl(delegateFactory));
  }
}
