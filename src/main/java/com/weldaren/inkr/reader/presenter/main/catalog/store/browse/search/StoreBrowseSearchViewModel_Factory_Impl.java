/*
 * Implements the StoreBrowseSearchViewModel.Factory interface by delegating to
 * StoreBrowseSearchViewModel_Factory, with create(type, titleIds) forwarding both runtime
 * arguments to the delegate's get(). The two static methods wrap a new implementation in an
 * InstanceFactory, so the returned provider always hands back that same object.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class StoreBrowseSearchViewModel_Factory_Impl implements StoreBrowseSearchViewModel.Factory {
  private final StoreBrowseSearchViewModel_Factory delegateFactory;

  StoreBrowseSearchViewModel_Factory_Impl(StoreBrowseSearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreBrowseSearchViewModel create(StoreCatalogSearchType type,
      List<String> titleIds) {
    // Arguments are passed unchanged, so the caller's list is what the view model receives.
    return delegateFactory.get(type, titleIds);
  }

  public static Provider<StoreBrowseSearchViewModel.Factory> create(
      StoreBrowseSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreBrowseSearchViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the create overload above, but typed as Dagger's own Provider instead
   * of javax.inject.Provider.
   */
  public static dagger.internal.Provider<StoreBrowseSearchViewModel.Factory> createFactoryProvider(
      StoreBrowseSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreBrowseSearchViewModel_Factory_Impl(delegateFactory));
  }
}
