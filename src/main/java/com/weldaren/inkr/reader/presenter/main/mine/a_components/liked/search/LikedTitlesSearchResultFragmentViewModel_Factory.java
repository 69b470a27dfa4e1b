/*
 * Builds LikedTitlesSearchResultFragmentViewModel instances from seven providers. They supply a
 * liked-titles library repository, a user repository, a badge display repository, a
 * saving-calculation use case, a SavedStateHandle, an app config repository and an ICDClient. The
 * providers stay unresolved in fields until get() runs, so each call fetches current dependencies
 * and returns a fresh view model. create() wraps a set of providers in a factory, while
 * newInstance() builds straight from ready dependencies. Both pass their arguments in the order of
 * the view model's constructor.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import androidx.lifecycle.SavedStateHandle;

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

public final class LikedTitlesSearchResultFragmentViewModel_Factory implements Factory<LikedTitlesSearchResultFragmentViewModel> {
  /**
   * The four type arguments fix the repository to synced liked-title items, liked-title adding
   * params, general removal params and the liked-title sort option. A library repository
   * specialised for any other item type will not fit here.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Only stores the seven providers. Nothing is resolved here, so a provider that fails does so
   * only later, inside get().
   */
  public LikedTitlesSearchResultFragmentViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public LikedTitlesSearchResultFragmentViewModel get() {
    // Each provider is called exactly once per get(), left to right. Since every parameter has a
    // distinct type, the argument order cannot silently drift from the constructor's.
    return newInstance(libraryTitlesRepositoryProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), savedStateHandleProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  public static LikedTitlesSearchResultFragmentViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // A new factory is built on every call, unlike the key-set factories, which return one shared
    // instance.
    return new LikedTitlesSearchResultFragmentViewModel_Factory(libraryTitlesRepositoryProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, savedStateHandleProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Used by get(), and callable on its own when all seven dependencies are already at hand. It
   * forwards each argument unchanged to the constructor and adds no checks of its own.
   */
  public static LikedTitlesSearchResultFragmentViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption> libraryTitlesRepository,
      UserRepository userRepository, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, SavedStateHandle savedStateHandle,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new LikedTitlesSearchResultFragmentViewModel(libraryTitlesRepository, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, savedStateHandle, appConfigRepository, icdClient);
  }
}
