/*
 * Builds StoreTitleBrowserPreviewFragment3ViewModel instances that need a SavedStateHandle
 * supplied on each call. Nine providers are captured once, through the constructor or create().
 * Each get(savedStateHandle) then pulls one value from every provider and passes them, together
 * with the handle, to newInstance(), which calls the ViewModel constructor.
 * StoreTitleBrowserPreviewFragment3ViewModel_Factory_Impl wraps this class and forwards its
 * create(savedStateHandle) to get().
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype;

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

public final class StoreTitleBrowserPreviewFragment3ViewModel_Factory {
  /**
   * Supplies the Application, which newInstance() places first in the ViewModel constructor, ahead
   * of the handle.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The Boolean type argument is part of the requested type, so a GetTitleContextUseCase with
   * another type argument would not satisfy this provider.
   */
  private final Provider<GetTitleContextUseCase<Boolean>> getReadStatusUseCaseProvider;

  private final Provider<GetReadingProgressOfTitleUseCase> readingProgressOfTitleUseCaseProvider;

  private final Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  private final Provider<GetTitleBrowserBadgeUseCase> getTitleBrowserBadgeUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is created until get() runs.
   */
  public StoreTitleBrowserPreviewFragment3ViewModel_Factory(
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
   * Calls each of the nine providers once per invocation, in field order, so whether two
   * ViewModels share a repository or use case depends on how that provider is scoped, not on this
   * method. The savedStateHandle is passed through unchanged in second position; two calls with
   * different handles yield two ViewModels, each holding its own handle.
   */
  public StoreTitleBrowserPreviewFragment3ViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(applicationProvider.get(), savedStateHandle, getReadStatusUseCaseProvider.get(), readingProgressOfTitleUseCaseProvider.get(), viewerTitlesRepositoryProvider.get(), userRepositoryProvider.get(), getFWAConfigUseCaseProvider.get(), getTitleBrowserBadgeUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same nine providers in the same order.
   */
  public static StoreTitleBrowserPreviewFragment3ViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetTitleContextUseCase<Boolean>> getReadStatusUseCaseProvider,
      Provider<GetReadingProgressOfTitleUseCase> readingProgressOfTitleUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<GetTitleBrowserBadgeUseCase> getTitleBrowserBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new StoreTitleBrowserPreviewFragment3ViewModel_Factory(applicationProvider, getReadStatusUseCaseProvider, readingProgressOfTitleUseCaseProvider, viewerTitlesRepositoryProvider, userRepositoryProvider, getFWAConfigUseCaseProvider, getTitleBrowserBadgeUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Takes the ten constructor arguments in the ViewModel constructor's order: Application,
   * SavedStateHandle, then the eight remaining dependencies in field order. Callers that already
   * hold the objects can build a ViewModel here without any providers.
   */
  public static StoreTitleBrowserPreviewFragment3ViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, GetTitleContextUseCase<Boolean> getReadStatusUseCase,
      GetReadingProgressOfTitleUseCase readingProgressOfTitleUseCase,
      ViewerTitlesRepository viewerTitlesRepository, UserRepository userRepository,
      GetFWAConfigUseCase getFWAConfigUseCase,
      GetTitleBrowserBadgeUseCase getTitleBrowserBadgeUseCase,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new StoreTitleBrowserPreviewFragment3ViewModel(application, savedStateHandle, getReadStatusUseCase, readingProgressOfTitleUseCase, viewerTitlesRepository, userRepository, getFWAConfigUseCase, getTitleBrowserBadgeUseCase, appConfigRepository, icdClient);
  }
}
