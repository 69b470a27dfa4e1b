/*
 * Exposes StoreCatalogSectionViewModel_Factory through the StoreCatalogSectionViewModel.Factory
 * interface, forwarding the scope from each create call to the delegate's get. Both static methods
 * wrap one adapter in an InstanceFactory, so every lookup returns that single object.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreCatalogSectionViewModel_Factory_Impl implements StoreCatalogSectionViewModel.Factory {
  private final StoreCatalogSectionViewModel_Factory delegateFactory;

  StoreCatalogSectionViewModel_Factory_Impl(
      StoreCatalogSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The scope is the caller's only input; the delegate supplies both injected dependencies.
   */
  @Override
  public StoreCatalogSectionViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<StoreCatalogSectionViewModel.Factory> create(
      StoreCatalogSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreCatalogSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the create method above, typed as Dagger's internal Provider instead
   * of the javax one.
   */
  public static dagger.internal.Provider<StoreCatalogSectionViewModel.Factory> createFactoryProvider(
      StoreCatalogSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreCatalogSectionViewModel_Factory_Impl(delegateFactory));
  }
}
