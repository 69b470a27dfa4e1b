/*
 * Builds SearchSectionEmbedViewModelImpl objects from two values the caller passes in, a coroutine
 * scope and a search string, plus six dependencies taken from injected providers. The static
 * create wraps the providers in a factory. get asks each provider for a value at the moment of the
 * call and hands everything to newInstance, which calls the view model constructor in a fixed
 * argument order. SearchSectionEmbedViewModelImpl_Factory_Impl reaches this class only through
 * get.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.use_case.catalog.QueryTitlesInLibraryUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SearchSectionEmbedViewModelImpl_Factory {
  /**
   * Providers are held instead of instances, so a value is requested from each provider on every
   * get call. All six fields are set once in the constructor and never reassigned.
   */
  private final Provider<QueryTitlesInLibraryUseCase> queryTitlesInLibraryUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SearchSectionEmbedViewModelImpl_Factory(
      Provider<QueryTitlesInLibraryUseCase> queryTitlesInLibraryUseCaseProvider,
      Provider<ICDClient> icdClientProvider, Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.queryTitlesInLibraryUseCaseProvider = queryTitlesInLibraryUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The scope and search string are passed through unchanged. Java evaluates the six provider
   * calls left to right, so if one provider throws, the later providers are never called and no
   * view model is built.
   */
  public SearchSectionEmbedViewModelImpl get(CoroutineScope parentScope, String search) {
    return newInstance(parentScope, search, queryTitlesInLibraryUseCaseProvider.get(), icdClientProvider.get(), addSearchQueryUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same six providers in the same order and
   * does no other work.
   */
  public static SearchSectionEmbedViewModelImpl_Factory create(
      Provider<QueryTitlesInLibraryUseCase> queryTitlesInLibraryUseCaseProvider,
      Provider<ICDClient> icdClientProvider, Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SearchSectionEmbedViewModelImpl_Factory(queryTitlesInLibraryUseCaseProvider, icdClientProvider, addSearchQueryUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready instances. No argument is checked here, so a null
   * scope or search string reaches the constructor exactly as passed.
   */
  public static SearchSectionEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      String search, QueryTitlesInLibraryUseCase queryTitlesInLibraryUseCase, ICDClient icdClient,
      AddSearchQueryUseCase addSearchQueryUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository) {
    return new SearchSectionEmbedViewModelImpl(parentScope, search, queryTitlesInLibraryUseCase, icdClient, addSearchQueryUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository);
  }
}
