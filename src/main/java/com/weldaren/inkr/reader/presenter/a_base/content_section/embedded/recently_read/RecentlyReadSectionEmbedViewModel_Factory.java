/*
 * Builds RecentlyReadSectionEmbedViewModel instances by combining two arguments given at call
 * time, a parent coroutine scope and a section payload, with five dependencies taken from injected
 * providers. The static create method wraps the five providers in a factory. Each get call
 * resolves every provider and passes the results to newInstance, which calls the view model
 * constructor with a fixed argument order. The factory holds no state beyond the providers
 * themselves.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;
import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RecentlyReadSectionEmbedViewModel_Factory {
  /**
   * The repository is typed to synced recently read titles, with their adding and removal params
   * and their sort option, so it only serves recently read data.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so no dependency is
   * looked up until get runs.
   */
  public RecentlyReadSectionEmbedViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> libraryTitlesRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  public RecentlyReadSectionEmbedViewModel get(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    // Every provider's get runs on each call, so whether two view models share a repository or
    // client depends on how each provider is scoped, not on this factory.
    return newInstance(parentScope, sectionPayload, libraryTitlesRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  public static RecentlyReadSectionEmbedViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> libraryTitlesRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // The static counterpart of the constructor; it adds no checks and keeps no cache, so each
    // call returns a separate factory.
    return new RecentlyReadSectionEmbedViewModel_Factory(libraryTitlesRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  public static RecentlyReadSectionEmbedViewModel newInstance(CoroutineScope parentScope,
      SectionPayload sectionPayload,
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> libraryTitlesRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    // Skips the providers entirely, so a caller can pass ready instances. The order is scope,
    // payload, repository, use case, user repository, app config and ICDClient, and it must match
    // the constructor.
    return new RecentlyReadSectionEmbedViewModel(parentScope, sectionPayload, libraryTitlesRepository, calculateIESavingUseCase, userRepository, appConfigRepository, icdClient);
  }
}
