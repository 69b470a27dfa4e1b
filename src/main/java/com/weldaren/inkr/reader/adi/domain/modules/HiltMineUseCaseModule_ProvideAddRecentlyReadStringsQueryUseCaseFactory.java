/*
 * Supplies an AddSearchQueryUseCase built by the module's recently-read method: get() fetches the
 * repository from its provider and passes it to the static method, which calls
 * HiltMineUseCaseModule.INSTANCE and null-checks the result.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideAddRecentlyReadStringsQueryUseCaseFactory implements Factory<AddSearchQueryUseCase> {
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  public HiltMineUseCaseModule_ProvideAddRecentlyReadStringsQueryUseCaseFactory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
  }

  @Override
  public AddSearchQueryUseCase get() {
    // Returns the same type as the search, read-later and subscribed factories; only the module
    // method invoked differs, so changing the call here changes which use case consumers receive.
    return provideAddRecentlyReadStringsQueryUseCase(searchQueriesRepositoryProvider.get());
  }

  public static HiltMineUseCaseModule_ProvideAddRecentlyReadStringsQueryUseCaseFactory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider) {
    return new HiltMineUseCaseModule_ProvideAddRecentlyReadStringsQueryUseCaseFactory(searchQueriesRepositoryProvider);
  }

  public static AddSearchQueryUseCase provideAddRecentlyReadStringsQueryUseCase(
      SearchQueriesRepository repository) {
    // A null from the module ends in a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideAddRecentlyReadStringsQueryUseCase(repository));
  }
}
