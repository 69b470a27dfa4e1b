/*
 * Fills the viewModelFactory field of a GenreTitlesSearchResultFragment. The static create wraps a
 * provider of GenreTitlesSearchResultViewModelFactory, and injectMembers pulls one factory from it
 * on each call. The static injectViewModelFactory writes the factory directly into the fragment,
 * so that field has to be visible from this package.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreTitlesSearchResultFragment_MembersInjector implements MembersInjector<GenreTitlesSearchResultFragment> {
  private final Provider<GenreTitlesSearchResultViewModel.GenreTitlesSearchResultViewModelFactory> viewModelFactoryProvider;

  public GenreTitlesSearchResultFragment_MembersInjector(
      Provider<GenreTitlesSearchResultViewModel.GenreTitlesSearchResultViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GenreTitlesSearchResultFragment> create(
      Provider<GenreTitlesSearchResultViewModel.GenreTitlesSearchResultViewModelFactory> viewModelFactoryProvider) {
    return new GenreTitlesSearchResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenreTitlesSearchResultFragment instance) {
    // The provider is resolved on every injectMembers call, so each injected fragment gets
    // whatever value the binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GenreTitlesSearchResultFragment instance,
      GenreTitlesSearchResultViewModel.GenreTitlesSearchResultViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
