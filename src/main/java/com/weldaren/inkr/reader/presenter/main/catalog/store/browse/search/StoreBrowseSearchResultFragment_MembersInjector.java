/*
 * Fills the viewModelFactory field of a StoreBrowseSearchResultFragment. injectMembers resolves
 * the factory from its provider and passes it to the static injectViewModelFactory, which writes
 * the field directly.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBrowseSearchResultFragment_MembersInjector implements MembersInjector<StoreBrowseSearchResultFragment> {
  private final Provider<StoreBrowseSearchViewModel.Factory> viewModelFactoryProvider;

  public StoreBrowseSearchResultFragment_MembersInjector(
      Provider<StoreBrowseSearchViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreBrowseSearchResultFragment> create(
      Provider<StoreBrowseSearchViewModel.Factory> viewModelFactoryProvider) {
    return new StoreBrowseSearchResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreBrowseSearchResultFragment instance) {
    // Until this runs, the fragment's viewModelFactory field keeps whatever it held before, so
    // injection must happen before the fragment reads the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreBrowseSearchResultFragment instance,
      StoreBrowseSearchViewModel.Factory viewModelFactory) {
    // The assignment needs the field to be visible from this package, since it is written directly
    // with no setter.
    instance.viewModelFactory = viewModelFactory;
  }
}
