/*
 * Builds BookCoverTitleBrowserPreviewFragmentViewModel from nine injected providers plus a
 * SavedStateHandle that the caller supplies when it creates the view model. Unlike the activity
 * view model factory, this class does not implement Factory. Its get takes the handle as an
 * argument, reads every provider once and passes all ten values to the static newInstance, which
 * calls the constructor. BookCoverTitleBrowserPreviewFragmentViewModel_Factory_Impl wraps an
 * instance of this class and forwards its create call to get. The handle therefore flows from the
 * fragment's factory call, through this class, into the view model.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover;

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

public final class BookCoverTitleBrowserPreviewFragmentViewModel_Factory {
  private final Provider<Application> applicationProvider;

  /**
   * The type argument Boolean is part of the key Dagger resolves, so a binding for
   * GetTitleContextUseCase of Boolean must exist for this provider to be satisfied.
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
   * Only stores the providers. No provider is read until get is called, so building the factory
   * does not create any dependency.
   */
  public BookCoverTitleBrowserPreviewFragmentViewModel_Factory(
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
   * The handle is not kept in a field because each view model gets its own. Each call returns a
   * new view model and calls get on all nine providers, so whether a dependency is shared comes
   * from its binding. The handle goes second here, and that order must match newInstance and the
   * constructor.
   */
  public BookCoverTitleBrowserPreviewFragmentViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(applicationProvider.get(), savedStateHandle, getReadStatusUseCaseProvider.get(), readingProgressOfTitleUseCaseProvider.get(), viewerTitlesRepositoryProvider.get(), userRepositoryProvider.get(), getFWAConfigUseCaseProvider.get(), getTitleBrowserBadgeUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Keeps no cache, so each call returns a separate factory that holds the given providers.
   */
  public static BookCoverTitleBrowserPreviewFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetTitleContextUseCase<Boolean>> getReadStatusUseCaseProvider,
      Provider<GetReadingProgressOfTitleUseCase> readingProgressOfTitleUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<GetTitleBrowserBadgeUseCase> getTitleBrowserBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new BookCoverTitleBrowserPreviewFragmentViewModel_Factory(applicationProvider, getReadStatusUseCaseProvider, readingProgressOfTitleUseCaseProvider, viewerTitlesRepositoryProvider, userRepositoryProvider, getFWAConfigUseCaseProvider, getTitleBrowserBadgeUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Lets code that already holds resolved values build the view model directly, skipping the
   * providers; the parameters are passed through in the same order.
   */
  public static BookCoverTitleBrowserPreviewFragmentViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, GetTitleContextUseCase<Boolean> getReadStatusUseCase,
      GetReadingProgressOfTitleUseCase readingProgressOfTitleUseCase,
      ViewerTitlesRepository viewerTitlesRepository, UserRepository userRepository,
      GetFWAConfigUseCase getFWAConfigUseCase,
      GetTitleBrowserBadgeUseCase getTitleBrowserBadgeUseCase,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new BookCoverTitleBrowserPreviewFragmentViewModel(application, savedStateHandle, getReadStatusUseCase, readingProgressOfTitleUseCase, viewerTitlesRepository, userRepository, getFWAConfigUseCase, getTitleBrowserBadgeUseCase, appConfigRepository, icdClient);
  }
}
