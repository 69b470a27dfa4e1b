/*
 * Implements StoreBrowseSectionViewV2ViewModel.Factory by delegating to the provider-backed
 * factory, whose get expects the same five values in a different order.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink;
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreBrowseSectionViewV2ViewModel_Factory_Impl implements StoreBrowseSectionViewV2ViewModel.Factory {
  private final StoreBrowseSectionViewV2ViewModel_Factory delegateFactory;

  StoreBrowseSectionViewV2ViewModel_Factory_Impl(
      StoreBrowseSectionViewV2ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreBrowseSectionViewV2ViewModel create(CoroutineScope parentScope,
      StoreCatalogSearchType type, TitleListingDeepLink titleListingDeepLink,
      List<String> titleIds, boolean shouldFilterExplicit) {
    // create takes (scope, type, deep link, titleIds, flag), but get wants (scope, type, flag,
    // deep link, titleIds). The reordering here is what puts the boolean and the list into their
    // proper parameters.
    return delegateFactory.get(parentScope, type, shouldFilterExplicit, titleListingDeepLink, titleIds);
  }

  /**
   * Returns an InstanceFactory holding one Impl, so every lookup yields that same object.
   * createFactoryProvider does the same under Dagger's internal Provider type.
   */
  public static Provider<StoreBrowseSectionViewV2ViewModel.Factory> create(
      StoreBrowseSectionViewV2ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreBrowseSectionViewV2ViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreBrowseSectionViewV2ViewModel.Factory> createFactoryProvider(
      StoreBrowseSectionViewV2ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreBrowseSectionViewV2ViewModel_Factory_Impl(delegateFactory));
  }
}
