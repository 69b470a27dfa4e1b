/*
 * Builds ReadLaterTitlesSearchViewModel instances from a single AddSearchQueryUseCase provider.
 * get() resolves the provider and passes the result to newInstance, which calls the constructor.
 * create() wraps the provider without resolving it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadLaterTitlesSearchViewModel_Factory implements Factory<ReadLaterTitlesSearchViewModel> {
  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public ReadLaterTitlesSearchViewModel_Factory(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public ReadLaterTitlesSearchViewModel get() {
    // The use case is fetched on every call rather than once at construction, so the provider's
    // own scoping decides whether view models share it.
    return newInstance(addSearchQueryUseCaseProvider.get());
  }

  public static ReadLaterTitlesSearchViewModel_Factory create(
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new ReadLaterTitlesSearchViewModel_Factory(addSearchQueryUseCaseProvider);
  }

  public static ReadLaterTitlesSearchViewModel newInstance(
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new ReadLaterTitlesSearchViewModel(addSearchQueryUseCase);
  }
}
