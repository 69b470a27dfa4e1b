/*
 * Implements StoreTitleListingViewModel.Factory by forwarding create's three arguments unchanged
 * to a StoreTitleListingViewModel_Factory. Two static helpers wrap a new implementation of this
 * kind in a provider.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing;

import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class StoreTitleListingViewModel_Factory_Impl implements StoreTitleListingViewModel.Factory {
  private final StoreTitleListingViewModel_Factory delegateFactory;

  StoreTitleListingViewModel_Factory_Impl(StoreTitleListingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreTitleListingViewModel create(List<String> titleTabs,
      List<? extends StoreTitleListingType> titleListingData, int selectedTabPosition) {
    return delegateFactory.get(titleTabs, titleListingData, selectedTabPosition);
  }

  public static Provider<StoreTitleListingViewModel.Factory> create(
      StoreTitleListingViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper on every get(), so all users of the provider share
    // the same factory object.
    return InstanceFactory.create(new StoreTitleListingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreTitleListingViewModel.Factory> createFactoryProvider(
      StoreTitleListingViewModel_Factory delegateFactory) {
    // Does the same wrapping as create, but typed as dagger.internal.Provider for callers that
    // need that type.
    return InstanceFactory.create(new StoreTitleListingViewModel_Factory_Impl(delegateFactory));
  }
}
