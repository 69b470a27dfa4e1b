/*
 * Supplies the filter-options fragment with its view model factory: injectMembers reads one value
 * from the stored provider and writes it into the fragment's viewModelFactory field through the
 * static helper.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBrowseFilterOptionsFragment_MembersInjector implements MembersInjector<StoreBrowseFilterOptionsFragment> {
  private final Provider<StoreBrowseFilterOptionsFragmentViewModel.Factory> viewModelFactoryProvider;

  public StoreBrowseFilterOptionsFragment_MembersInjector(
      Provider<StoreBrowseFilterOptionsFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreBrowseFilterOptionsFragment> create(
      Provider<StoreBrowseFilterOptionsFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new StoreBrowseFilterOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreBrowseFilterOptionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Lets a caller assign a factory it already holds, with no provider involved. It overwrites any
   * existing value. The field is set directly from this class, so it cannot be private.
   */
  public static void injectViewModelFactory(StoreBrowseFilterOptionsFragment instance,
      StoreBrowseFilterOptionsFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
