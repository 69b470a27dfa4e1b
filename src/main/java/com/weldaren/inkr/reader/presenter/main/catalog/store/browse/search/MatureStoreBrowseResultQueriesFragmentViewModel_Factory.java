/*
 * Builds MatureStoreBrowseResultQueriesFragmentViewModel objects for Dagger from a
 * SearchQueriesRepository provider and an AddSearchQueryUseCase provider. create wraps both
 * providers in a factory. get resolves one value from each and passes them to newInstance, which
 * runs the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatureStoreBrowseResultQueriesFragmentViewModel_Factory implements Factory<MatureStoreBrowseResultQueriesFragmentViewModel> {
  /**
   * Stored as a provider so the repository is looked up at each get call and not when the factory
   * is built. Whether lookups share one object depends on the provider's scope.
   */
  private final Provider<SearchQueriesRepository> searchQueriesRepositoryProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  public MatureStoreBrowseResultQueriesFragmentViewModel_Factory(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    this.searchQueriesRepositoryProvider = searchQueriesRepositoryProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
  }

  @Override
  public MatureStoreBrowseResultQueriesFragmentViewModel get() {
    // Repository first, then use case, matching the constructor's parameter order. Each call
    // yields a new view model.
    return newInstance(searchQueriesRepositoryProvider.get(), addSearchQueryUseCaseProvider.get());
  }

  /**
   * Static way to obtain the factory. It is equivalent to the public constructor.
   */
  public static MatureStoreBrowseResultQueriesFragmentViewModel_Factory create(
      Provider<SearchQueriesRepository> searchQueriesRepositoryProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider) {
    return new MatureStoreBrowseResultQueriesFragmentViewModel_Factory(searchQueriesRepositoryProvider, addSearchQueryUseCaseProvider);
  }

  /**
   * Constructs the view model from ready dependencies and skips the providers. get routes through
   * here too.
   */
  public static MatureStoreBrowseResultQueriesFragmentViewModel newInstance(
      SearchQueriesRepository searchQueriesRepository,
      AddSearchQueryUseCase addSearchQueryUseCase) {
    return new MatureStoreBrowseResultQueriesFragmentViewModel(searchQueriesRepository, addSearchQueryUseCase);
  }
}
