/*
 * Builds the subscribed-titles search view model for Dagger. It keeps only a provider of the
 * query-saving use case and resolves it when get runs, so the provider's own scoping decides
 * whether the use case is shared.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribedTitlesSearchViewModel_Factory implements Factory<SubscribedTitlesSearchViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public SubscribedTitlesSearchViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public SubscribedTitlesSearchViewModel get() {
    // Each call builds a new view model; nothing is cached in this factory.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static SubscribedTitlesSearchViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new SubscribedTitlesSearchViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold a use case; get reaches the
   * constructor through it.
   */
  public static SubscribedTitlesSearchViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new SubscribedTitlesSearchViewModel(addSearchQueryUseCase);
  }
}
