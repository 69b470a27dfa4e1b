/*
 * Fills the viewModelFactory field of a FilterResultSearchResultFragment. injectMembers reads the
 * factory from the stored provider and passes it to the static injectViewModelFactory, which
 * assigns the field directly.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterResultSearchResultFragment_MembersInjector implements MembersInjector<FilterResultSearchResultFragment> {
  private final Provider<FilterResultSearchResultFragmentViewModel.Factory> viewModelFactoryProvider;

  public FilterResultSearchResultFragment_MembersInjector(
      Provider<FilterResultSearchResultFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterResultSearchResultFragment> create(
      Provider<FilterResultSearchResultFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new FilterResultSearchResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterResultSearchResultFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FilterResultSearchResultFragment instance,
      FilterResultSearchResultFragmentViewModel.Factory viewModelFactory) {
    // Assigning the field directly requires viewModelFactory to be non-private and visible from
    // this package. Until this runs, injection has not set the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
