/*
 * Builds DownloadedTitlesEditViewModel instances for Dagger from nine dependency providers. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() pulls one
 * value from each provider and hands them to newInstance, which calls the view model constructor
 * directly. create is a static wrapper around the constructor, and newInstance can also be called
 * on its own with dependencies that are already resolved. get() asks every provider again on each
 * call, so whether dependencies are shared or fresh depends on how the providers are scoped.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.edit;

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
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedTitlesEditViewModel_Factory implements Factory<DownloadedTitlesEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The repository is fixed to downloaded titles by its four type arguments: synced title model,
   * adding param, removal param and sort option. These must match the view model constructor's
   * parameter type or newInstance will not compile.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryTitlesRepositoryProvider;

  /**
   * Bound with GeneralRemovalParam, the same removal param type as the repository above.
   */
  private final Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider;

  private final Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores the nine providers without calling any of them, so creating the factory constructs no
   * dependencies.
   */
  public DownloadedTitlesEditViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider,
      Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.removeTitlesUseCaseProvider = removeTitlesUseCaseProvider;
    this.deleteDownloadedTitlesPagesUseCaseProvider = deleteDownloadedTitlesPagesUseCaseProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public DownloadedTitlesEditViewModel get() {
    // Calls get() on all nine providers on every call, so each call builds a new view model from
    // whatever the providers return at that moment. A provider that throws stops construction
    // before the view model exists.
    return newInstance(savedStateHandleProvider.get(), libraryTitlesRepositoryProvider.get(), removeTitlesUseCaseProvider.get(), deleteDownloadedTitlesPagesUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  public static DownloadedTitlesEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider,
      Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // Only forwards to the constructor and keeps no cache, so two create calls give two
    // independent factories.
    return new DownloadedTitlesEditViewModel_Factory(savedStateHandleProvider, libraryTitlesRepositoryProvider, removeTitlesUseCaseProvider, deleteDownloadedTitlesPagesUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  public static DownloadedTitlesEditViewModel newInstance(SavedStateHandle savedStateHandle,
      LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption> libraryTitlesRepository,
      RemoveTitlesUseCase<GeneralRemovalParam> removeTitlesUseCase,
      DeleteDownloadedTitlesPagesUseCase deleteDownloadedTitlesPagesUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    // Takes dependencies that are already resolved, so a view model can be built here without any
    // Provider.
    return new DownloadedTitlesEditViewModel(savedStateHandle, libraryTitlesRepository, removeTitlesUseCase, deleteDownloadedTitlesPagesUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository, appConfigRepository, icdClient);
  }
}
