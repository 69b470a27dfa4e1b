/*
 * Builds DislikedTitlesSearchResultFragmentViewModel for Dagger from seven providers: a
 * disliked-titles LibraryTitlesRepository, a UserRepository, a SystemBadgeDisplayRepository, a
 * CalculateIESavingUseCase, the SavedStateHandle, an AppConfigRepository and an ICDClient. The
 * constructor and create() only store the providers. get() resolves all seven in a fixed order and
 * passes them to newInstance, which calls the view model constructor in that same order. Nothing
 * is cached, so each get() gives a fresh view model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import androidx.lifecycle.SavedStateHandle;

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

public final class DislikedTitlesSearchResultFragmentViewModel_Factory implements Factory<DislikedTitlesSearchResultFragmentViewModel> {
  /**
   * The repository type fixes all four type arguments: LibrarySyncedDislikedTitle,
   * DislikedTitleAddingParam, GeneralRemovalParam and DislikedTitleSortOption. Only a binding with
   * exactly this parameterization satisfies it, so a LibraryTitlesRepository bound with other type
   * arguments will not match.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  /**
   * Like the other providers, it is read only inside get(), at the moment a view model is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public DislikedTitlesSearchResultFragmentViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryTitlesRepositoryProvider,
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
  public DislikedTitlesSearchResultFragmentViewModel get() {
    // The providers are read in the same order as newInstance's parameters. If a provider throws,
    // get() fails before the view model is constructed, and the values already read are not reused
    // on the next call.
    return newInstance(libraryTitlesRepositoryProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), savedStateHandleProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same seven providers in the same order.
   */
  public static DislikedTitlesSearchResultFragmentViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new DislikedTitlesSearchResultFragmentViewModel_Factory(libraryTitlesRepositoryProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, savedStateHandleProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build the view model without providers.
   * The arguments pass straight through to the constructor in the same order.
   */
  public static DislikedTitlesSearchResultFragmentViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> libraryTitlesRepository,
      UserRepository userRepository, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, SavedStateHandle savedStateHandle,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new DislikedTitlesSearchResultFragmentViewModel(libraryTitlesRepository, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, savedStateHandle, appConfigRepository, icdClient);
  }
}
