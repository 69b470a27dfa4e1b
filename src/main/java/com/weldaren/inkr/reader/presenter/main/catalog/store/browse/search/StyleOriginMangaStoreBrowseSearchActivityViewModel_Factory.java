/*
 * Creates the manga search screen view model from one dependency, an add-search-query use case.
 * get reads the provider and passes the result to newInstance, which calls the constructor. create
 * wraps a provider in a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginMangaStoreBrowseSearchActivityViewModel_Factory implements Factory<StyleOriginMangaStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginMangaStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginMangaStoreBrowseSearchActivityViewModel get() {
    // A fresh view model comes back on each call, because the provider is read anew every time.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static StyleOriginMangaStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginMangaStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static StyleOriginMangaStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    // Static so that other wiring code can construct the view model directly from an instance it
    // already has.
    return new StyleOriginMangaStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}
