/*
 * Fills a StoreBrowseFragment's viewModelFactory field from a provider. injectMembers fetches a
 * factory and passes it to the static injectViewModelFactory, which performs the field write.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBrowseFragment_MembersInjector implements MembersInjector<StoreBrowseFragment> {
  private final Provider<StoreBrowseFragmentViewModel.Factory> viewModelFactoryProvider;

  public StoreBrowseFragment_MembersInjector(
      Provider<StoreBrowseFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreBrowseFragment> create(
      Provider<StoreBrowseFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new StoreBrowseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreBrowseFragment instance) {
    // The provider is read on every injection, so injecting the same fragment twice replaces the
    // field with whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreBrowseFragment instance,
      StoreBrowseFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
