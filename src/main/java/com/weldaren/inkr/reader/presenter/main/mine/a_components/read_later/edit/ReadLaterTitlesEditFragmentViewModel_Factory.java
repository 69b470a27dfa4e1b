/*
 * Dagger factory that builds a ReadLaterTitlesEditFragmentViewModel from eight dependency
 * providers, starting with a SavedStateHandle. The providers are captured at construction,
 * directly or via create(). Each get() draws one value from every provider in constructor order
 * and then passes them to newInstance(). Compared with the read-later list ViewModel factory, it
 * also supplies saved state and a removal use case typed to GeneralRemovalParam.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadLaterTitlesEditFragmentViewModel_Factory implements Factory<ReadLaterTitlesEditFragmentViewModel> {
  // Supplies the saved state that is passed as the ViewModel constructor's first argument.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> libraryTitlesRepositoryProvider;

  // The removal use case shares GeneralRemovalParam with the repository's removal type, so both
  // must change together to stay compatible.
  private final Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  // Only stores the providers; nothing is resolved until get() runs.
  public ReadLaterTitlesEditFragmentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> libraryTitlesRepositoryProvider,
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

  // Each call queries all eight providers afresh and returns a new ViewModel; if any provider
  // throws, construction stops before newInstance runs.
  @Override
  public ReadLaterTitlesEditFragmentViewModel get() {
    return newInstance(savedStateHandleProvider.get(), libraryTitlesRepositoryProvider.get(), removeTitlesUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  // Static alternative to the constructor that returns a new factory on every call, with the
  // providers stored unchanged.
  public static ReadLaterTitlesEditFragmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<RemoveTitlesUseCase<GeneralRemovalParam>> removeTitlesUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new ReadLaterTitlesEditFragmentViewModel_Factory(savedStateHandleProvider, libraryTitlesRepositoryProvider, removeTitlesUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  // Parameter order mirrors the ViewModel constructor: saved state, repository, removal use case,
  // badge repository, savings use case, user repository, app config, client. The user repository
  // sits sixth here but second in the list ViewModel factory, so the two orders cannot be swapped.
  public static ReadLaterTitlesEditFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
      LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption> libraryTitlesRepository,
      RemoveTitlesUseCase<GeneralRemovalParam> removeTitlesUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new ReadLaterTitlesEditFragmentViewModel(savedStateHandle, libraryTitlesRepository, removeTitlesUseCase, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, userRepository, appConfigRepository, icdClient);
  }
}
