/*
 * Builds a DislikedTitlesEditFragmentViewModel from eight dependencies that Dagger hands over as
 * Provider objects. These are a SavedStateHandle, the disliked-titles repository, a title-removal
 * use case, and five others also used by the non-edit view model. The constructor and create only
 * store the providers. get resolves each provider once per call and forwards the values to
 * newInstance, which calls the view model constructor directly. Because get resolves all providers
 * again on every call, each view model it creates can receive its own SavedStateHandle, subject to
 * how that provider is scoped.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit;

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
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DislikedTitlesEditFragmentViewModel_Factory implements Factory<DislikedTitlesEditFragmentViewModel> {
  /**
   * Supplies the saved state passed to the view model, which is the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The four type arguments must match the repository parameter of the view model constructor, or
   * the call in newInstance does not compile.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryTitlesRepositoryProvider;

  /**
   * The removal use case is typed to GeneralRemovalParam, the same removal parameter type the
   * repository declares. This keeps removals through the two compatible.
   */
  private final Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Only stores the providers, so creating the factory triggers no dependency lookups.
   */
  public DislikedTitlesEditFragmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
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
  public DislikedTitlesEditFragmentViewModel get() {
    // Each of the eight providers is called exactly once here, and the values follow newInstance's
    // parameter order.
    return newInstance(savedStateHandleProvider.get(), libraryTitlesRepositoryProvider.get(), removeTitlesUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call.
   */
  public static DislikedTitlesEditFragmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new DislikedTitlesEditFragmentViewModel_Factory(savedStateHandleProvider, libraryTitlesRepositoryProvider, removeTitlesUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Passes the eight objects to the view model constructor unchanged and in the same order.
   */
  public static DislikedTitlesEditFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
      LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> libraryTitlesRepository,
      RemoveTitlesUseCase<GeneralRemovalParam> removeTitlesUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new DislikedTitlesEditFragmentViewModel(savedStateHandle, libraryTitlesRepository, removeTitlesUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository, appConfigRepository, icdClient);
  }
}
