/*
 * Builds LikedTitlesSearchViewModel instances from a single provider of the add-search-query use
 * case. The provider is stored unresolved and read on each get(), so every call yields a new view
 * model. newInstance builds one directly from a use case already in hand.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedTitlesSearchViewModel_Factory implements Factory<LikedTitlesSearchViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public LikedTitlesSearchViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public LikedTitlesSearchViewModel get() {
    // The use case is fetched at this point, not at construction, so each view model gets whatever
    // the provider returns now.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static LikedTitlesSearchViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new LikedTitlesSearchViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static LikedTitlesSearchViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new LikedTitlesSearchViewModel(addSearchQueryUseCase);
  }
}
