/*
 * Adapts the dependency-holding factory to the view model's Factory interface. create(type)
 * forwards to delegateFactory.get(type), so each call returns a new view model for that search
 * type. Both static methods wrap one adapter in an InstanceFactory, so every read of the returned
 * provider gives that same adapter; one returns a javax.inject Provider and the other Dagger's
 * internal Provider type.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoreBrowseFilterOptionsFragmentViewModel_Factory_Impl implements StoreBrowseFilterOptionsFragmentViewModel.Factory {
  private final StoreBrowseFilterOptionsFragmentViewModel_Factory delegateFactory;

  StoreBrowseFilterOptionsFragmentViewModel_Factory_Impl(
      StoreBrowseFilterOptionsFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreBrowseFilterOptionsFragmentViewModel create(StoreCatalogSearchType type) {
    return delegateFactory.get(type);
  }

  public static Provider<StoreBrowseFilterOptionsFragmentViewModel.Factory> create(
      StoreBrowseFilterOptionsFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreBrowseFilterOptionsFragmentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreBrowseFilterOptionsFragmentViewModel.Factory> createFactoryProvider(
      StoreBrowseFilterOptionsFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreBrowseFilterOptionsFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
