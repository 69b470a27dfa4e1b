/*
 * Adapts StoreBrowseFragmentViewModel.Factory onto the provider-backed factory, forwarding each
 * create call to its get with the same three arguments in the same order.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink;
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoreBrowseFragmentViewModel_Factory_Impl implements StoreBrowseFragmentViewModel.Factory {
  private final StoreBrowseFragmentViewModel_Factory delegateFactory;

  StoreBrowseFragmentViewModel_Factory_Impl(StoreBrowseFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreBrowseFragmentViewModel create(StoreCatalogSearchType type,
      TitleListingDeepLink titleListingDeepLink, boolean shouldFilterExplicit) {
    return delegateFactory.get(type, titleListingDeepLink, shouldFilterExplicit);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get on the returned provider yields that same
   * Impl. createFactoryProvider below does the same but is typed as Dagger's own Provider.
   */
  public static Provider<StoreBrowseFragmentViewModel.Factory> create(
      StoreBrowseFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreBrowseFragmentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreBrowseFragmentViewModel.Factory> createFactoryProvider(
      StoreBrowseFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreBrowseFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
