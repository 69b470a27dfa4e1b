/*
 * Builds the search-result view model for downloaded titles from seven dependencies, each held
 * behind a javax.inject Provider. Dagger calls get(), which asks every provider for a value and
 * passes the seven values to newInstance, which calls the view model's constructor. create() wraps
 * a set of providers in a new factory, and newInstance lets a caller that already holds the values
 * build the view model with no providers at all. The factory keeps no state other than the
 * providers, so every get() call constructs a new view model and asks each provider again.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger looks up this factory when a DownloadedTitlesSearchResultFragmentViewModel is needed. The
 * factory only produces the view model and does not cache it.
 */
public final class DownloadedTitlesSearchResultFragmentViewModel_Factory implements Factory<DownloadedTitlesSearchResultFragmentViewModel> {
  /**
   * The provider's type carries all four type arguments of the repository. Dagger matches bindings
   * by their full generic type, so these must stay identical to the view model's constructor
   * parameter.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * The providers are only stored here and none is called, so no dependency is resolved until
   * get() runs.
   */
  public DownloadedTitlesSearchResultFragmentViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryTitlesRepositoryProvider,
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
  public DownloadedTitlesSearchResultFragmentViewModel get() {
    // The arguments are read in the same order that newInstance declares its parameters, and
    // newInstance passes them on in the order the view model's constructor takes them. Adding a
    // dependency means changing all three places together.
    return newInstance(libraryTitlesRepositoryProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), savedStateHandleProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static entry point that builds a new factory around the given providers. It does not call any
   * of them.
   */
  public static DownloadedTitlesSearchResultFragmentViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new DownloadedTitlesSearchResultFragmentViewModel_Factory(libraryTitlesRepositoryProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, savedStateHandleProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Construction of the view model lives only here. get() routes through this method, so a change
   * to the constructor's parameters needs changing in this one call only.
   */
  public static DownloadedTitlesSearchResultFragmentViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption> libraryTitlesRepository,
      UserRepository userRepository, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, SavedStateHandle savedStateHandle,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new DownloadedTitlesSearchResultFragmentViewModel(libraryTitlesRepository, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, savedStateHandle, appConfigRepository, icdClient);
  }
}
