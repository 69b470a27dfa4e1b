/*
 * Builds an AddSearchQueryUseCase on demand: get() pulls a SearchQueriesRepository from the stored
 * provider and hands it to the static provide method, which asks the HiltMineUseCaseModule
 * singleton for the use case and rejects a null result.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideAddReadLaterStringsQueryUseCaseFactory implements Factory<AddSearchQueryUseCase> {
  /**
   * Resolved again on every get() call; this factory caches neither the repository nor the use
   * case it builds.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  public HiltMineUseCaseModule_ProvideAddReadLaterStringsQueryUseCaseFactory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
  }

  @Override
  public AddSearchQueryUseCase get() {
    return provideAddReadLaterStringsQueryUseCase(searchQueriesRepositoryProvider.get());
  }

  public static HiltMineUseCaseModule_ProvideAddReadLaterStringsQueryUseCaseFactory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider) {
    return new HiltMineUseCaseModule_ProvideAddReadLaterStringsQueryUseCaseFactory(searchQueriesRepositoryProvider);
  }

  public static AddSearchQueryUseCase provideAddReadLaterStringsQueryUseCase(
      SearchQueriesRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideAddReadLaterStringsQueryUseCase(repository));
  }
}
