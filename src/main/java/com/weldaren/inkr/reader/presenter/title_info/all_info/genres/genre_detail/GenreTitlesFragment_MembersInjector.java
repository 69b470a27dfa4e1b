/*
 * Fills the viewModelFactory field of a GenreTitlesFragment. The static create wraps a provider,
 * and injectMembers pulls one factory from that provider on each call. The static
 * injectViewModelFactory then writes the factory straight into the fragment's field, so that field
 * has to be visible from this package and not private.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreTitlesFragment_MembersInjector implements MembersInjector<GenreTitlesFragment> {
  private final Provider<GenreTitlesViewModel.GenreTitlesViewModelFactory> viewModelFactoryProvider;

  public GenreTitlesFragment_MembersInjector(
      Provider<GenreTitlesViewModel.GenreTitlesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GenreTitlesFragment> create(
      Provider<GenreTitlesViewModel.GenreTitlesViewModelFactory> viewModelFactoryProvider) {
    return new GenreTitlesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenreTitlesFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share a factory
    // depends on how that binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GenreTitlesFragment instance,
      GenreTitlesViewModel.GenreTitlesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
