/*
 * Builds a DislikedTitlesViewModel from six dependencies that Dagger hands over as Provider
 * objects. The constructor and create only store the providers. Nothing is resolved until get
 * runs, which asks each provider for a value and passes the results to newInstance. newInstance
 * calls the view model constructor directly, so code that already holds the six objects can use it
 * without any providers. get calls every provider on each call, so whether two view models share a
 * dependency instance depends on how that provider is scoped.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DislikedTitlesViewModel_Factory implements Factory<DislikedTitlesViewModel> {
  /**
   * The four type arguments fix the repository to disliked-title entries, their adding and removal
   * parameters and their sort option. They must match the view model constructor's parameter type,
   * or the call in newInstance does not compile.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Only stores the providers and never calls them, so building the factory does no dependency
   * lookup.
   */
  public DislikedTitlesViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public DislikedTitlesViewModel get() {
    // Each provider is called exactly once per get, and the results are passed in the order
    // newInstance declares its parameters.
    return newInstance(libraryTitlesRepositoryProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call rather than a
   * shared one.
   */
  public static DislikedTitlesViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new DislikedTitlesViewModel_Factory(libraryTitlesRepositoryProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Hands the six objects to the view model constructor unchanged and in the same order.
   */
  public static DislikedTitlesViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> libraryTitlesRepository,
      UserRepository userRepository, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, AppConfigRepository appConfigRepository,
      ICDClient icdClient) {
    return new DislikedTitlesViewModel(libraryTitlesRepository, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, appConfigRepository, icdClient);
  }
}
