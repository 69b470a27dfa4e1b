/*
 * Builds a StoreTitleBrowserPreviewFragmentViewModel from a SavedStateHandle that the caller
 * supplies on each call, plus nine dependencies held as Provider fields. A caller first builds the
 * factory with the constructor or with create, then calls get(handle). get asks each provider for
 * a value and forwards those values with the handle to newInstance, which calls the view model
 * constructor in a fixed parameter order. The factory has only final fields, and it never caches a
 * view model or a resolved dependency between calls.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleBrowserBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetReadingProgressOfTitleUseCase;

import javax.inject.Provider;

public final class StoreTitleBrowserPreviewFragmentViewModel_Factory {
  /**
   * The providers are only stored here and are not asked for values until get runs, so building
   * the factory creates no dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetTitleContextUseCase<Boolean>> getReadStatusUseCaseProvider;

  private final Provider<GetReadingProgressOfTitleUseCase> readingProgressOfTitleUseCaseProvider;

  private final Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  private final Provider<GetTitleBrowserBadgeUseCase> getTitleBrowserBadgeUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Assigns the arguments with no null checks. A null provider therefore fails with a
   * NullPointerException only later, when get dereferences it.
   */
  public StoreTitleBrowserPreviewFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<GetTitleContextUseCase<Boolean>> getReadStatusUseCaseProvider,
      Provider<GetReadingProgressOfTitleUseCase> readingProgressOfTitleUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<GetTitleBrowserBadgeUseCase> getTitleBrowserBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.getReadStatusUseCaseProvider = getReadStatusUseCaseProvider;
    this.readingProgressOfTitleUseCaseProvider = readingProgressOfTitleUseCaseProvider;
    this.viewerTitlesRepositoryProvider = viewerTitlesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
    this.getTitleBrowserBadgeUseCaseProvider = getTitleBrowserBadgeUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Each call asks every provider for a value once, left to right, and builds a new view model. If
   * a provider throws, get stops before the view model constructor runs. The handle is passed
   * through unchanged.
   */
  public StoreTitleBrowserPreviewFragmentViewModel get(SavedStateHandle savedStateHandle) {
    // The argument order must match the newInstance parameters, with savedStateHandle second.
    // Swapping two providers of the same type would compile but wire the wrong objects.
    return newInstance(applicationProvider.get(), savedStateHandle, getReadStatusUseCaseProvider.get(), readingProgressOfTitleUseCaseProvider.get(), viewerTitlesRepositoryProvider.get(), userRepositoryProvider.get(), getFWAConfigUseCaseProvider.get(), getTitleBrowserBadgeUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static form of the constructor. It takes the same nine providers and likewise resolves nothing
   * until get.
   */
  public static StoreTitleBrowserPreviewFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetTitleContextUseCase<Boolean>> getReadStatusUseCaseProvider,
      Provider<GetReadingProgressOfTitleUseCase> readingProgressOfTitleUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<GetTitleBrowserBadgeUseCase> getTitleBrowserBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new StoreTitleBrowserPreviewFragmentViewModel_Factory(applicationProvider, getReadStatusUseCaseProvider, readingProgressOfTitleUseCaseProvider, viewerTitlesRepositoryProvider, userRepositoryProvider, getFWAConfigUseCaseProvider, getTitleBrowserBadgeUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it skips the providers. get uses it, and it
   * can also build a view model directly from plain objects.
   */
  public static StoreTitleBrowserPreviewFragmentViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, GetTitleContextUseCase<Boolean> getReadStatusUseCase,
      GetReadingProgressOfTitleUseCase readingProgressOfTitleUseCase,
      ViewerTitlesRepository viewerTitlesRepository, UserRepository userRepository,
      GetFWAConfigUseCase getFWAConfigUseCase,
      GetTitleBrowserBadgeUseCase getTitleBrowserBadgeUseCase,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new StoreTitleBrowserPreviewFragmentViewModel(application, savedStateHandle, getReadStatusUseCase, readingProgressOfTitleUseCase, viewerTitlesRepository, userRepository, getFWAConfigUseCase, getTitleBrowserBadgeUseCase, appConfigRepository, icdClient);
  }
}
