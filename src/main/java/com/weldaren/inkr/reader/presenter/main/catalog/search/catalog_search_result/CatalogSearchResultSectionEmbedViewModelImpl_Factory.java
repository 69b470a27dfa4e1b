/*
 * Assembles CatalogSearchResultSectionEmbedViewModelImpl from eight injected dependencies plus a
 * CoroutineScope that the caller supplies at creation time. The eight providers are held as
 * fields. get takes the scope, draws one value from each provider in a fixed order, and hands them
 * with the scope to newInstance, which calls the constructor. It does not implement Factory, whose
 * get takes no argument, so the scope can't be passed through that interface.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.catalog_search_result;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.catalog.QueryTitlesInLibraryUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchCatalogTitlesInLibraryUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CatalogSearchResultSectionEmbedViewModelImpl_Factory {
  // Each provider field is set once in the constructor and read on every get call; the class never
  // keeps the values the providers return.
  private final Provider<SearchCatalogTitlesInLibraryUseCase> searchCatalogTitlesInLibraryUseCaseProvider;

  private final Provider<QueryTitlesInLibraryUseCase> queryTitlesInLibraryUseCaseProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  // The constructor only stores the providers and calls none of them, so no dependency is created
  // until get runs.
  public CatalogSearchResultSectionEmbedViewModelImpl_Factory(
      Provider<SearchCatalogTitlesInLibraryUseCase> searchCatalogTitlesInLibraryUseCaseProvider,
      Provider<QueryTitlesInLibraryUseCase> queryTitlesInLibraryUseCaseProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.searchCatalogTitlesInLibraryUseCaseProvider = searchCatalogTitlesInLibraryUseCaseProvider;
    this.queryTitlesInLibraryUseCaseProvider = queryTitlesInLibraryUseCaseProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  // Each call asks every provider again. Whether two view models share a dependency therefore
  // depends on how the provider behaves, not on this class. The scope is passed through unchanged
  // as the first constructor argument.
  public CatalogSearchResultSectionEmbedViewModelImpl get(CoroutineScope parentScope) {
    // The argument order must match newInstance's parameters. All eight dependency types differ,
    // so swapping two of them fails to compile rather than silently misrouting a value.
    return newInstance(parentScope, searchCatalogTitlesInLibraryUseCaseProvider.get(), queryTitlesInLibraryUseCaseProvider.get(), addSearchQueryUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  // This is the same as calling the constructor, and it returns a new factory on every call rather
  // than a shared one.
  public static CatalogSearchResultSectionEmbedViewModelImpl_Factory create(
      Provider<SearchCatalogTitlesInLibraryUseCase> searchCatalogTitlesInLibraryUseCaseProvider,
      Provider<QueryTitlesInLibraryUseCase> queryTitlesInLibraryUseCaseProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new CatalogSearchResultSectionEmbedViewModelImpl_Factory(searchCatalogTitlesInLibraryUseCaseProvider, queryTitlesInLibraryUseCaseProvider, addSearchQueryUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  // Builds the view model straight from ready values with no providers involved. get routes
  // through here, so there is only one place where the constructor is called.
  public static CatalogSearchResultSectionEmbedViewModelImpl newInstance(
      CoroutineScope parentScope,
      SearchCatalogTitlesInLibraryUseCase searchCatalogTitlesInLibraryUseCase,
      QueryTitlesInLibraryUseCase queryTitlesInLibraryUseCase,
      AddSearchQueryUseCase addSearchQueryUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new CatalogSearchResultSectionEmbedViewModelImpl(parentScope, searchCatalogTitlesInLibraryUseCase, queryTitlesInLibraryUseCase, addSearchQueryUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository, appConfigRepository, icdClient);
  }
}
