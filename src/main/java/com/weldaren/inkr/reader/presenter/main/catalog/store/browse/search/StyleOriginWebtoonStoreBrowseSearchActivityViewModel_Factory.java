/*
 * Creates StyleOriginWebtoonStoreBrowseSearchActivityViewModel from an AddSearchQueryUseCase: the
 * factory stores a provider, get asks it for a use case on each call and hands that to
 * newInstance, which invokes the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StyleOriginWebtoonStoreBrowseSearchActivityViewModel_Factory implements Factory<StyleOriginWebtoonStoreBrowseSearchActivityViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public StyleOriginWebtoonStoreBrowseSearchActivityViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public StyleOriginWebtoonStoreBrowseSearchActivityViewModel get() {
    // Nothing is cached here, so two get calls return two separate ViewModels.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory per call, bound to the given provider.
   */
  public static StyleOriginWebtoonStoreBrowseSearchActivityViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new StyleOriginWebtoonStoreBrowseSearchActivityViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static StyleOriginWebtoonStoreBrowseSearchActivityViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new StyleOriginWebtoonStoreBrowseSearchActivityViewModel(addSearchQueryUseCase);
  }
}
