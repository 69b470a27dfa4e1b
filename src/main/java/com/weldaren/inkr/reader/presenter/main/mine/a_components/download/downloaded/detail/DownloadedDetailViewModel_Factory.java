/*
 * Builds DownloadedDetailViewModel instances for Dagger from twelve dependencies. The constructor
 * or create() stores one provider per dependency, and get() reads every provider once and passes
 * the values to newInstance. newInstance calls the view model's constructor with them in the same
 * order. Nothing is cached, so each get() produces a new view model, and callers that already hold
 * the dependencies can call newInstance directly without any providers.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.GetFileSizeUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.GetRemainingChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedDetailViewModel_Factory implements Factory<DownloadedDetailViewModel> {
  /**
   * Queried on every get(), so the view model receives whatever handle this provider returns for
   * that request rather than one fixed at factory creation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFileSizeUseCase> getFileSizeUseCaseProvider;

  private final Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider;

  private final Provider<GetLastReadChapterUseCase> getLastReadChapterUseCaseProvider;

  private final Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider;

  /**
   * Typed with four type arguments, so only a binding for exactly this parameterization of
   * LibraryTitlesRepository can fill it. The same full type appears in the constructor, create()
   * and newInstance and must change in all of them together.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryDownloadedTitlesRepositoryProvider;

  private final Provider<GetRemainingChapterUseCase> getRemainingChapterUseCaseProvider;

  /**
   * Same dependency type that AddToDownloadViewModel_Factory receives, resolved here through a
   * separate provider field.
   */
  private final Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  /**
   * Last constructor argument. It is also requested by AddToDownloadViewModel_Factory, through its
   * own provider.
   */
  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public DownloadedDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFileSizeUseCase> getFileSizeUseCaseProvider,
      Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider,
      Provider<GetLastReadChapterUseCase> getLastReadChapterUseCaseProvider,
      Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryDownloadedTitlesRepositoryProvider,
      Provider<GetRemainingChapterUseCase> getRemainingChapterUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // Plain field assignments: a null provider is stored as is and only fails when get()
    // dereferences it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFileSizeUseCaseProvider = getFileSizeUseCaseProvider;
    this.getDownloadedChapterUseCaseProvider = getDownloadedChapterUseCaseProvider;
    this.getLastReadChapterUseCaseProvider = getLastReadChapterUseCaseProvider;
    this.deleteDownloadedTitlesPagesUseCaseProvider = deleteDownloadedTitlesPagesUseCaseProvider;
    this.libraryDownloadedTitlesRepositoryProvider = libraryDownloadedTitlesRepositoryProvider;
    this.getRemainingChapterUseCaseProvider = getRemainingChapterUseCaseProvider;
    this.checkIsInkrExtraUserUseCaseProvider = checkIsInkrExtraUserUseCaseProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public DownloadedDetailViewModel get() {
    // Arguments are evaluated left to right, so the twelve providers are consulted in field order.
    // If any of them throws, the ones after it are never asked and no view model is created. Each
    // successful call performs twelve provider lookups and one construction.
    return newInstance(savedStateHandleProvider.get(), getFileSizeUseCaseProvider.get(), getDownloadedChapterUseCaseProvider.get(), getLastReadChapterUseCaseProvider.get(), deleteDownloadedTitlesPagesUseCaseProvider.get(), libraryDownloadedTitlesRepositoryProvider.get(), getRemainingChapterUseCaseProvider.get(), checkIsInkrExtraUserUseCaseProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static DownloadedDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFileSizeUseCase> getFileSizeUseCaseProvider,
      Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider,
      Provider<GetLastReadChapterUseCase> getLastReadChapterUseCaseProvider,
      Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> libraryDownloadedTitlesRepositoryProvider,
      Provider<GetRemainingChapterUseCase> getRemainingChapterUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new DownloadedDetailViewModel_Factory(savedStateHandleProvider, getFileSizeUseCaseProvider, getDownloadedChapterUseCaseProvider, getLastReadChapterUseCaseProvider, deleteDownloadedTitlesPagesUseCaseProvider, libraryDownloadedTitlesRepositoryProvider, getRemainingChapterUseCaseProvider, checkIsInkrExtraUserUseCaseProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, icdClientProvider);
  }

  /**
   * Parameter order mirrors the field order used by get(). Because all twelve parameter types
   * differ, a mismatched order between get() and this method fails to compile rather than passing
   * a wrong dependency.
   */
  public static DownloadedDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFileSizeUseCase getFileSizeUseCase,
      GetDownloadedChapterUseCase getDownloadedChapterUseCase,
      GetLastReadChapterUseCase getLastReadChapterUseCase,
      DeleteDownloadedTitlesPagesUseCase deleteDownloadedTitlesPagesUseCase,
      LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption> libraryDownloadedTitlesRepository,
      GetRemainingChapterUseCase getRemainingChapterUseCase,
      CheckIsInkrExtraUserUseCase checkIsInkrExtraUserUseCase,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository, ICDClient icdClient) {
    // Returns a fresh DownloadedDetailViewModel on every call. The factory keeps no reference to
    // it, so holding the instance is left to the caller.
    return new DownloadedDetailViewModel(savedStateHandle, getFileSizeUseCase, getDownloadedChapterUseCase, getLastReadChapterUseCase, deleteDownloadedTitlesPagesUseCase, libraryDownloadedTitlesRepository, getRemainingChapterUseCase, checkIsInkrExtraUserUseCase, calculateIESavingUseCase, userRepository, badgeSystemBadgeDisplayRepository, icdClient);
  }
}
