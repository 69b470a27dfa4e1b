/*
 * Adapts GenreTitlesSearchResultViewModel_Factory to the GenreTitlesSearchResultViewModelFactory
 * interface, so a SavedStateHandle can be passed in at run time. create(handle) forwards the
 * handle to delegateFactory.get. The static create and createFactoryProvider each wrap one new
 * adapter in an InstanceFactory, which returns that same adapter on every get. The two differ only
 * in the Provider type they declare.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GenreTitlesSearchResultViewModel_GenreTitlesSearchResultViewModelFactory_Impl implements GenreTitlesSearchResultViewModel.GenreTitlesSearchResultViewModelFactory {
  private final GenreTitlesSearchResultViewModel_Factory delegateFactory;

  GenreTitlesSearchResultViewModel_GenreTitlesSearchResultViewModelFactory_Impl(
      GenreTitlesSearchResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenreTitlesSearchResultViewModel create(SavedStateHandle handle) {
    // The handle is passed through unchanged, and the adapter keeps nothing but its delegate.
    return delegateFactory.get(handle);
  }

  public static Provider<GenreTitlesSearchResultViewModel.GenreTitlesSearchResultViewModelFactory> create(
      GenreTitlesSearchResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenreTitlesSearchResultViewModel_GenreTitlesSearchResultViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GenreTitlesSearchResultViewModel.GenreTitlesSearchResultViewModelFactory> createFactoryProvider(
      GenreTitlesSearchResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenreTitlesSearchResultViewModel_GenreTitlesSearchResultViewModelFactory_Impl(delegateFactory));
  }
}
