/*
 * Builds DownloadedTitlesViewModel instances for Dagger from seven providers: a library titles
 * repository typed for downloaded titles, the user, badge display and app config repositories, two
 * use cases, and an ICDClient. The constructor only stores the providers. Every get() call asks
 * each provider for a value and passes all seven to newInstance, which calls the view model
 * constructor with them. create() is the static entry point a component uses to obtain the
 * factory. newInstance serves callers that already hold every dependency.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.app.MigrateUserLibraryTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedTitlesViewModel_Factory implements Factory<DownloadedTitlesViewModel> {
  /**
   * The repository is bound by its full parameterized type. Dagger therefore matches it only
   * against a LibraryTitlesRepository binding with exactly these four type arguments: synced
   * downloaded title, adding parameter, removal parameter and sort option.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<MigrateUserLibraryTitleUseCase> migrateUserLibraryTitleUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies;
   * values are resolved later in get().
   */
  public DownloadedTitlesViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<MigrateUserLibraryTitleUseCase> migrateUserLibraryTitleUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.migrateUserLibraryTitleUseCaseProvider = migrateUserLibraryTitleUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public DownloadedTitlesViewModel get() {
    // Providers are queried left to right in constructor order. Each call resolves all seven
    // dependencies again, so an unscoped provider yields new objects for every view model built.
    return newInstance(libraryTitlesRepositoryProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), migrateUserLibraryTitleUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  public static DownloadedTitlesViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<MigrateUserLibraryTitleUseCase> migrateUserLibraryTitleUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // Returns a new factory on each call, unlike the key-set factory, which shares one instance,
    // because this one carries providers.
    return new DownloadedTitlesViewModel_Factory(libraryTitlesRepositoryProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, migrateUserLibraryTitleUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  public static DownloadedTitlesViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption> libraryTitlesRepository,
      UserRepository userRepository, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase,
      MigrateUserLibraryTitleUseCase migrateUserLibraryTitleUseCase,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    // Arguments pass straight to the constructor with no checks, in the same order as the
    // parameters of this method.
    return new DownloadedTitlesViewModel(libraryTitlesRepository, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, migrateUserLibraryTitleUseCase, appConfigRepository, icdClient);
  }
}
