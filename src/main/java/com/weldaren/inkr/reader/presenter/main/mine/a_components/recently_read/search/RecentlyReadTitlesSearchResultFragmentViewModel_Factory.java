/*
 * Creates RecentlyReadTitlesSearchResultFragmentViewModel instances from seven providers, stored
 * once by the constructor or create and read on every get. Unlike the main recently-read view
 * model factory, it takes a SavedStateHandle and no removal use case. The view model receives that
 * handle along with the titles, user, badge and app config repositories, the
 * CalculateIESavingUseCase and the ICDClient. Each get resolves every provider in constructor
 * order and calls newInstance, which invokes the constructor directly. Nothing is cached, so each
 * call returns a new view model.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyReadTitlesSearchResultFragmentViewModel_Factory implements Factory<RecentlyReadTitlesSearchResultFragmentViewModel> {
  /**
   * Same repository type as the main recently-read view model factory uses, typed by synced model,
   * adding parameter, removal parameter and sort option.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> libraryTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  /**
   * Read on each get like the others; its handle is passed as the fifth constructor argument,
   * between the saving use case and the app config repository.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  public RecentlyReadTitlesSearchResultFragmentViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<ICDClient> icdClientProvider) {
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Every argument has a distinct declared type, so an order that does not match the constructor's
   * parameters fails to compile rather than binding a value to the wrong parameter.
   */
  @Override
  public RecentlyReadTitlesSearchResultFragmentViewModel get() {
    return newInstance(libraryTitlesRepositoryProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), savedStateHandleProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the providers without null checks, so a
   * missing provider surfaces only as a NullPointerException on the first get.
   */
  public static RecentlyReadTitlesSearchResultFragmentViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> libraryTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new RecentlyReadTitlesSearchResultFragmentViewModel_Factory(libraryTitlesRepositoryProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, savedStateHandleProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers;
   * each argument passes straight through to the constructor in the same order.
   */
  public static RecentlyReadTitlesSearchResultFragmentViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> libraryTitlesRepository,
      UserRepository userRepository, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, SavedStateHandle savedStateHandle,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new RecentlyReadTitlesSearchResultFragmentViewModel(libraryTitlesRepository, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, savedStateHandle, appConfigRepository, icdClient);
  }
}
