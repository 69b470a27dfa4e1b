/*
 * Builds SubscribedTitlesSearchResultFragmentViewModel for Dagger from seven providers. They cover
 * the subscribed-titles repository, the user and badge repositories, the saving-calculation use
 * case, saved state, app config and the ICDClient. The providers are stored at construction and
 * read only when get runs, which passes one value from each to newInstance in the view model
 * constructor's parameter order. Unlike the edit view model's factory, SavedStateHandle comes
 * fifth here rather than first, and there is no removal use case.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribedTitlesSearchResultFragmentViewModel_Factory implements Factory<SubscribedTitlesSearchResultFragmentViewModel> {
  /**
   * Uses the same four type arguments as the edit screen's repository; Dagger matches this full
   * generic type to find the binding.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  /**
   * Read from its provider on each get, like every other dependency, rather than cached in this
   * factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores the seven providers without calling any, so building the factory does no dependency
   * work.
   */
  public SubscribedTitlesSearchResultFragmentViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider,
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
  public SubscribedTitlesSearchResultFragmentViewModel get() {
    // Order must match newInstance's parameters: repository, user, badge, saving use case, saved
    // state, app config, ICDClient.
    return newInstance(libraryTitlesRepositoryProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), savedStateHandleProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static creation path taking the same arguments as the constructor. Each call returns a new
   * factory.
   */
  public static SubscribedTitlesSearchResultFragmentViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new SubscribedTitlesSearchResultFragmentViewModel_Factory(libraryTitlesRepositoryProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, savedStateHandleProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Creates the view model straight from resolved dependencies, skipping the providers.
   */
  public static SubscribedTitlesSearchResultFragmentViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> libraryTitlesRepository,
      UserRepository userRepository, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, SavedStateHandle savedStateHandle,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    // Passes every argument through unchanged, in the same order, to the view model constructor.
    return new SubscribedTitlesSearchResultFragmentViewModel(libraryTitlesRepository, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, savedStateHandle, appConfigRepository, icdClient);
  }
}
