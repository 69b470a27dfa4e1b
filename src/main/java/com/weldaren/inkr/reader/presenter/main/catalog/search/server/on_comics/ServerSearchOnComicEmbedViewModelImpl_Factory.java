/*
 * Builds ServerSearchOnComicEmbedViewModelImpl objects that need a CoroutineScope supplied at call
 * time plus seven dependencies drawn from injected providers. The constructor, or create, stores
 * the seven providers. get takes the caller's parentScope, pulls one value from each provider and
 * passes everything to newInstance, which calls the view model constructor. The factory never
 * stores the scope, so each get call can tie a fresh view model to a different scope.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.on_comics;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchRemoteTitlesUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ServerSearchOnComicEmbedViewModelImpl_Factory {
  /**
   * Each field holds a provider rather than a value, so every get call asks the provider again;
   * whether that yields a new or a shared object depends on how the provider was bound.
   */
  private final Provider<SearchRemoteTitlesUseCase> searchRemoteTitlesUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public ServerSearchOnComicEmbedViewModelImpl_Factory(
      Provider<SearchRemoteTitlesUseCase> searchRemoteTitlesUseCaseProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    // Providers are stored without null checks, so a null provider only fails later, at its first
    // get call.
    this.searchRemoteTitlesUseCaseProvider = searchRemoteTitlesUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
    this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are queried in parameter order on
   * each call; a provider that throws aborts the build before the view model constructor runs.
   */
  public ServerSearchOnComicEmbedViewModelImpl get(CoroutineScope parentScope) {
    return newInstance(parentScope, searchRemoteTitlesUseCaseProvider.get(), icdClientProvider.get(), addSearchQueryUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on every call and caches
   * nothing.
   */
  public static ServerSearchOnComicEmbedViewModelImpl_Factory create(
      Provider<SearchRemoteTitlesUseCase> searchRemoteTitlesUseCaseProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ServerSearchOnComicEmbedViewModelImpl_Factory(searchRemoteTitlesUseCaseProvider, icdClientProvider, addSearchQueryUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller that holds the values can build a view model
   * without providers; the argument order must match the view model constructor's.
   */
  public static ServerSearchOnComicEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      SearchRemoteTitlesUseCase searchRemoteTitlesUseCase, ICDClient icdClient,
      AddSearchQueryUseCase addSearchQueryUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository) {
    return new ServerSearchOnComicEmbedViewModelImpl(parentScope, searchRemoteTitlesUseCase, icdClient, addSearchQueryUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository, appConfigRepository);
  }
}
