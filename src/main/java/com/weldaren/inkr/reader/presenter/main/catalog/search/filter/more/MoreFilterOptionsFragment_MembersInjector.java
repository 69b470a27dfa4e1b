/*
 * Fills the viewModelFactory field of a MoreFilterOptionsFragment with the value of a stored
 * provider, which is resolved each time injectMembers() runs.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFilterOptionsFragment_MembersInjector implements MembersInjector<MoreFilterOptionsFragment> {
  private final Provider<MoreFilterOptionsFragmentViewModel.Factory> viewModelFactoryProvider;

  public MoreFilterOptionsFragment_MembersInjector(
      Provider<MoreFilterOptionsFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoreFilterOptionsFragment> create(
      Provider<MoreFilterOptionsFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new MoreFilterOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoreFilterOptionsFragment instance) {
    // Resolves the provider at injection time, not when the injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MoreFilterOptionsFragment instance,
      MoreFilterOptionsFragmentViewModel.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private and the fragment must
    // stay in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
