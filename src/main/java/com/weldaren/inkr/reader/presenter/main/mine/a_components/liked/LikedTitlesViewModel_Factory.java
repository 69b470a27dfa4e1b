/*
 * Builds the liked-titles ViewModel from six dependencies held as providers. Callers create the
 * factory with create() or the constructor. Each get() asks every provider for a value in a fixed
 * order and passes the values to newInstance(), which calls the ViewModel constructor.
 * newInstance() can also be called directly with values already in hand. The fields never change
 * after construction, so one factory can serve many get() calls.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedTitlesViewModel_Factory implements Factory<LikedTitlesViewModel> {
  /**
   * Repository typed to synced liked titles, liked-title adding params, general removal params and
   * liked-title sort options; only a repository with exactly these type arguments fits.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  public LikedTitlesViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // Providers are only stored here, not queried, so no dependency is resolved until get() runs.
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public LikedTitlesViewModel get() {
    // Each call queries all six providers afresh, so whether two ViewModels share a repository
    // depends on how each provider is scoped. The argument order must match newInstance(), for
    // example the user repository second and the client last.
    return newInstance(libraryTitlesRepositoryProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static wrapper over the constructor, taking the same six providers in the same order.
   */
  public static LikedTitlesViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new LikedTitlesViewModel_Factory(libraryTitlesRepositoryProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Skips providers entirely and passes the arguments to the ViewModel constructor unchanged and
   * in this order, so any change to that constructor must be mirrored here and in get().
   */
  public static LikedTitlesViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption> libraryTitlesRepository,
      UserRepository userRepository, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, AppConfigRepository appConfigRepository,
      ICDClient icdClient) {
    return new LikedTitlesViewModel(libraryTitlesRepository, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, appConfigRepository, icdClient);
  }
}
