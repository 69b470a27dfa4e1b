/*
 * Injects StoreListingTabFragment by taking a StoreListingTabViewModel.Factory from the held
 * provider and writing it into the fragment's viewModelFactory field.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListingTabFragment_MembersInjector implements MembersInjector<StoreListingTabFragment> {
  private final Provider<StoreListingTabViewModel.Factory> viewModelFactoryProvider;

  public StoreListingTabFragment_MembersInjector(
      Provider<StoreListingTabViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreListingTabFragment> create(
      Provider<StoreListingTabViewModel.Factory> viewModelFactoryProvider) {
    return new StoreListingTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreListingTabFragment instance) {
    // The provider is called on every injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can assign the field without an injector instance. It writes the field directly,
   * so viewModelFactory must stay visible within this package.
   */
  public static void injectViewModelFactory(StoreListingTabFragment instance,
      StoreListingTabViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
