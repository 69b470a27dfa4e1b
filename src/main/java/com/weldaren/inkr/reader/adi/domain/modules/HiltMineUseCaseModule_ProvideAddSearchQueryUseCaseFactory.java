/*
 * Creates the plain search-query AddSearchQueryUseCase: get() looks up a SearchQueriesRepository
 * and forwards it through the static provide method to the module singleton, whose result must not
 * be null.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideAddSearchQueryUseCaseFactory implements Factory<AddSearchQueryUseCase> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  public HiltMineUseCaseModule_ProvideAddSearchQueryUseCaseFactory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
  }

  @Override
  public AddSearchQueryUseCase get() {
    return provideAddSearchQueryUseCase(searchQueriesRepositoryProvider.get());
  }

  /**
   * Does nothing beyond wrapping the provider in a new factory; the provider is not checked here,
   * so a null provider only fails once get() is called.
   */
  public static HiltMineUseCaseModule_ProvideAddSearchQueryUseCaseFactory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider) {
    return new HiltMineUseCaseModule_ProvideAddSearchQueryUseCaseFactory(searchQueriesRepositoryProvider);
  }

  public static AddSearchQueryUseCase provideAddSearchQueryUseCase(
      SearchQueriesRepository repository) {
    // Can be called directly with a repository already in hand, skipping the provider; the null
    // check on the module's result still applies.
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideAddSearchQueryUseCase(repository));
  }
}
