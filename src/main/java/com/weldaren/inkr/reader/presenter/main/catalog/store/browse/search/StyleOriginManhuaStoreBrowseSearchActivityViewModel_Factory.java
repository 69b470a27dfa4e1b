/*
 * Produces the manhua search screen view model from a single add-search-query use case provider.
 * get resolves the provider and hands the value to newInstance, which calls the constructor. The
 * static create wraps the provider in a new factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginManhuaStoreBrowseSearchActivityViewModel_Factory implements Factory<StyleOriginManhuaStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginManhuaStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginManhuaStoreBrowseSearchActivityViewModel get() {
    // The provider is consulted on every call, so each result is a new view model.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static StyleOriginManhuaStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginManhuaStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static StyleOriginManhuaStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    // Static, so a view model can be built without a factory once a use case is available.
    return new StyleOriginManhuaStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}
