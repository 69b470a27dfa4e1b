/*
 * Builds RecentlyReadTitlesViewModel instances for Dagger from seven providers, one per
 * constructor argument. The constructor or create stores the providers. Each get call then asks
 * every provider for a value and passes the values to newInstance, which calls the view model's
 * constructor directly. Values are requested in the constructor's parameter order. No instance is
 * cached here, so whether two get calls share a repository or client depends only on how each
 * provider is scoped.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveRecentTitlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyReadTitlesViewModel_Factory implements Factory<RecentlyReadTitlesViewModel> {
  /**
   * Supplies the library titles repository, typed for recently-read titles by synced model, adding
   * parameter, removal parameter and sort option.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<RemoveRecentTitlesUseCase> removeRecentTitlesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency; the first get does that.
   */
  public RecentlyReadTitlesViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveRecentTitlesUseCase> removeRecentTitlesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<ICDClient> icdClientProvider) {
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.removeRecentTitlesUseCaseProvider = removeRecentTitlesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Resolves all seven providers on every call, so each call yields a new view model. Providers
   * are read in constructor order, so any side effects of a provider's get also happen in that
   * order.
   */
  @Override
  public RecentlyReadTitlesViewModel get() {
    return newInstance(libraryTitlesRepositoryProvider.get(), removeRecentTitlesUseCaseProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static equivalent of the public constructor. It performs no checks, so a null provider is
   * stored and only fails with a NullPointerException on the first get.
   */
  public static RecentlyReadTitlesViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveRecentTitlesUseCase> removeRecentTitlesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new RecentlyReadTitlesViewModel_Factory(libraryTitlesRepositoryProvider, removeRecentTitlesUseCaseProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers;
   * each argument passes through unchanged in constructor order.
   */
  public static RecentlyReadTitlesViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> libraryTitlesRepository,
      RemoveRecentTitlesUseCase removeRecentTitlesUseCase, UserRepository userRepository,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, AppConfigRepository appConfigRepository,
      ICDClient icdClient) {
    return new RecentlyReadTitlesViewModel(libraryTitlesRepository, removeRecentTitlesUseCase, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, appConfigRepository, icdClient);
  }
}
