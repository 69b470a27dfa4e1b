/*
 * Produces StyleOriginComicsStoreBrowseSearchActivityViewModel for Dagger. The factory keeps a
 * Provider of AddSearchQueryUseCase, get() resolves it and hands the result to the static
 * newInstance, and create() builds the factory from that provider.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginComicsStoreBrowseSearchActivityViewModel_Factory implements Factory<StyleOriginComicsStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginComicsStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginComicsStoreBrowseSearchActivityViewModel get() {
    // Each call builds a fresh view model, and whether the use case instance is shared depends on
    // how its provider is scoped.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static StyleOriginComicsStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginComicsStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static StyleOriginComicsStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    // Can be called directly with a use case already in hand, bypassing the provider.
    return new StyleOriginComicsStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}
