/*
 * Implements StoreListingTabViewModel.Factory by forwarding create's three arguments unchanged to
 * a StoreListingTabViewModel_Factory. Two static helpers wrap a new implementation of this kind in
 * a provider.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab;

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoreListingTabViewModel_Factory_Impl implements StoreListingTabViewModel.Factory {
  private final StoreListingTabViewModel_Factory delegateFactory;

  StoreListingTabViewModel_Factory_Impl(StoreListingTabViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreListingTabViewModel create(StoreTitleListingType listingType, int numOfTabs,
      String location) {
    return delegateFactory.get(listingType, numOfTabs, location);
  }

  public static Provider<StoreListingTabViewModel.Factory> create(
      StoreListingTabViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get(), so all users of the provider share
    // the same factory object.
    return InstanceFactory.create(new StoreListingTabViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreListingTabViewModel.Factory> createFactoryProvider(
      StoreListingTabViewModel_Factory delegateFactory) {
    // Does the same wrapping as create, but typed as dagger.internal.Provider for callers that
    // need that type.
    return InstanceFactory.create(new StoreListingTabViewModel_Factory_Impl(delegateFactory));
  }
}
