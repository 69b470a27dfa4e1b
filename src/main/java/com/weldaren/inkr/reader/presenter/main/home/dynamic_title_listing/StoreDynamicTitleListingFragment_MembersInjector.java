/*
 * Fills a StoreDynamicTitleListingFragment's viewModelFactory field from a Dagger provider.
 * injectMembers reads the provider and delegates to the static setter, which callers can also use
 * directly with a ready factory.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDynamicTitleListingFragment_MembersInjector implements MembersInjector<StoreDynamicTitleListingFragment> {
  private final Provider<StoreDynamicTitleListingViewModel.Factory> viewModelFactoryProvider;

  public StoreDynamicTitleListingFragment_MembersInjector(
      Provider<StoreDynamicTitleListingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreDynamicTitleListingFragment> create(
      Provider<StoreDynamicTitleListingViewModel.Factory> viewModelFactoryProvider) {
    return new StoreDynamicTitleListingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreDynamicTitleListingFragment instance) {
    // The provider is queried on every call, so each injected fragment gets whatever the provider
    // returns at that moment. Injecting the same fragment twice overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreDynamicTitleListingFragment instance,
      StoreDynamicTitleListingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
