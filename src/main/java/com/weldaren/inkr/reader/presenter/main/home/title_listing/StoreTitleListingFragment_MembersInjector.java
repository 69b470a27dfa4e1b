/*
 * Injects StoreTitleListingFragment by taking a StoreTitleListingViewModel.Factory from the held
 * provider and writing it into the fragment's viewModelFactory field.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTitleListingFragment_MembersInjector implements MembersInjector<StoreTitleListingFragment> {
  private final Provider<StoreTitleListingViewModel.Factory> viewModelFactoryProvider;

  public StoreTitleListingFragment_MembersInjector(
      Provider<StoreTitleListingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreTitleListingFragment> create(
      Provider<StoreTitleListingViewModel.Factory> viewModelFactoryProvider) {
    return new StoreTitleListingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreTitleListingFragment instance) {
    // The provider is called on every injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can assign the field without an injector instance. It writes the field directly,
   * so viewModelFactory must stay visible within this package.
   */
  public static void injectViewModelFactory(StoreTitleListingFragment instance,
      StoreTitleListingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
