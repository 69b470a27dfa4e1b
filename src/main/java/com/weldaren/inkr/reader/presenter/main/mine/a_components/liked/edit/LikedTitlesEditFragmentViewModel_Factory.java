/*
 * Builds the liked-titles edit-fragment ViewModel from eight dependencies held as providers,
 * including a SavedStateHandle and a removal use case that the liked-titles ViewModel factory does
 * not take. create() or the constructor stores the providers. Each get() asks all eight for a
 * value and forwards the values to newInstance(), which calls the ViewModel constructor. The
 * stored providers never change, so the factory can be reused for any number of get() calls.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit;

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
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedTitlesEditFragmentViewModel_Factory implements Factory<LikedTitlesEditFragmentViewModel> {
  /**
   * Supplies the saved state handle, which is first in every parameter list here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Same repository type arguments as the liked-titles ViewModel factory uses: synced liked
   * titles, liked-title adding params, general removal params and liked-title sort options.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryTitlesRepositoryProvider;

  /**
   * Removal use case fixed to general removal params, matching the repository's removal type.
   */
  private final Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * The client provider is last in every parameter list, matching the ViewModel constructor's
   * final argument.
   */
  private final Provider<ICDClient> icdClientProvider;

  public LikedTitlesEditFragmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // Only stores providers; no dependency is resolved until get() runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.removeTitlesUseCaseProvider = removeTitlesUseCaseProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public LikedTitlesEditFragmentViewModel get() {
    // Makes eight provider calls in newInstance() order. The user repository comes sixth here,
    // after CalculateIESavingUseCase, but second in the liked-titles ViewModel factory, so
    // argument lists cannot be copied between the two.
    return newInstance(savedStateHandleProvider.get(), libraryTitlesRepositoryProvider.get(), removeTitlesUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static wrapper over the constructor, taking the same providers in the same order.
   */
  public static LikedTitlesEditFragmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new LikedTitlesEditFragmentViewModel_Factory(savedStateHandleProvider, libraryTitlesRepositoryProvider, removeTitlesUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Direct construction path with no providers. The arguments reach the ViewModel constructor
   * unchanged and in this order, so a change there must also be made here and in get().
   */
  public static LikedTitlesEditFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
      LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption> libraryTitlesRepository,
      RemoveTitlesUseCase<GeneralRemovalParam> removeTitlesUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new LikedTitlesEditFragmentViewModel(savedStateHandle, libraryTitlesRepository, removeTitlesUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository, appConfigRepository, icdClient);
  }
}
