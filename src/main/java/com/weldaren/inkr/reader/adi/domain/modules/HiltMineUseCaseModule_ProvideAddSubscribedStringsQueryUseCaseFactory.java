/*
 * Produces the subscribed variant of AddSearchQueryUseCase by fetching a SearchQueriesRepository
 * from its provider on each get() and passing it to the module singleton through the static
 * provide method, which refuses a null result.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideAddSubscribedStringsQueryUseCaseFactory implements Factory<AddSearchQueryUseCase> {
  /**
   * Set once in the constructor and never replaced; a null provider is accepted here and only
   * fails with a NullPointerException when get() runs.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  public HiltMineUseCaseModule_ProvideAddSubscribedStringsQueryUseCaseFactory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
  }

  @Override
  public AddSearchQueryUseCase get() {
    return provideAddSubscribedStringsQueryUseCase(searchQueriesRepositoryProvider.get());
  }

  public static HiltMineUseCaseModule_ProvideAddSubscribedStringsQueryUseCaseFactory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider) {
    return new HiltMineUseCaseModule_ProvideAddSubscribedStringsQueryUseCaseFactory(searchQueriesRepositoryProvider);
  }

  public static AddSearchQueryUseCase provideAddSubscribedStringsQueryUseCase(
      SearchQueriesRepository repository) {
    // Unlike the other three search-query factories, this one reaches
    // provideAddSubscribedStringsQueryUseCase; the repository argument has the same type for all
    // four.
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideAddSubscribedStringsQueryUseCase(repository));
  }
}
