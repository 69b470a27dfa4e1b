/*
 * Builds the downloading-detail view model from nine dependencies. They include the Application,
 * the saved state handle, a downloading-titles repository and several download-related use cases,
 * each held behind a javax.inject Provider. Dagger calls get(), which asks each provider once and
 * passes the values to newInstance. newInstance is the only place that calls the view model's
 * constructor. create() wraps providers in a new factory, and newInstance also serves callers that
 * already hold every value. Only the providers are stored, so every get() call returns a newly
 * constructed view model and asks the providers afresh.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitlesRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository;
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.DownloadChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.ShowDownloadShortcutUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.UpdateSafeAreaAndSmartZoomUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger uses this factory whenever a DownloadingDetailViewModel is requested. The factory holds
 * no cache, so reuse across requests is up to its callers.
 */
public final class DownloadingDetailViewModel_Factory implements Factory<DownloadingDetailViewModel> {
  /**
   * The Application arrives through a provider like any other dependency, and the view model
   * receives it directly as its first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DownloadingTitlesRepository> downloadingTitlesRepositoryProvider;

  private final Provider<DownloadChapterUseCase> downloadChapterUseCaseProvider;

  /**
   * Holds the provider for ShowDownloadShortcutUseCase. This field name is the one used throughout
   * the factory and in newInstance's parameter.
   */
  private final Provider<ShowDownloadShortcutUseCase> shouldShowDownloadShortcutUseCaseProvider;

  private final Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider;

  private final Provider<LibraryShortcutRepository> libraryShortcutRepositoryProvider;

  private final Provider<UpdateSafeAreaAndSmartZoomUseCase> updateSafeAreaAndSmartZoomUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * The providers are stored without being called, so no dependency is created while the factory
   * itself is being built.
   */
  public DownloadingDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownloadingTitlesRepository> downloadingTitlesRepositoryProvider,
      Provider<DownloadChapterUseCase> downloadChapterUseCaseProvider,
      Provider<ShowDownloadShortcutUseCase> shouldShowDownloadShortcutUseCaseProvider,
      Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider,
      Provider<LibraryShortcutRepository> libraryShortcutRepositoryProvider,
      Provider<UpdateSafeAreaAndSmartZoomUseCase> updateSafeAreaAndSmartZoomUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.downloadingTitlesRepositoryProvider = downloadingTitlesRepositoryProvider;
    this.downloadChapterUseCaseProvider = downloadChapterUseCaseProvider;
    this.shouldShowDownloadShortcutUseCaseProvider = shouldShowDownloadShortcutUseCaseProvider;
    this.deleteDownloadedTitlesPagesUseCaseProvider = deleteDownloadedTitlesPagesUseCaseProvider;
    this.libraryShortcutRepositoryProvider = libraryShortcutRepositoryProvider;
    this.updateSafeAreaAndSmartZoomUseCaseProvider = updateSafeAreaAndSmartZoomUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public DownloadingDetailViewModel get() {
    // The values are read in newInstance's parameter order, which is also the order of the view
    // model's constructor. A new dependency must be added in the same position in the fields, both
    // constructors, create() and newInstance.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), downloadingTitlesRepositoryProvider.get(), downloadChapterUseCaseProvider.get(), shouldShowDownloadShortcutUseCaseProvider.get(), deleteDownloadedTitlesPagesUseCaseProvider.get(), libraryShortcutRepositoryProvider.get(), updateSafeAreaAndSmartZoomUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory without resolving any of
   * them.
   */
  public static DownloadingDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownloadingTitlesRepository> downloadingTitlesRepositoryProvider,
      Provider<DownloadChapterUseCase> downloadChapterUseCaseProvider,
      Provider<ShowDownloadShortcutUseCase> shouldShowDownloadShortcutUseCaseProvider,
      Provider<DeleteDownloadedTitlesPagesUseCase> deleteDownloadedTitlesPagesUseCaseProvider,
      Provider<LibraryShortcutRepository> libraryShortcutRepositoryProvider,
      Provider<UpdateSafeAreaAndSmartZoomUseCase> updateSafeAreaAndSmartZoomUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new DownloadingDetailViewModel_Factory(applicationProvider, savedStateHandleProvider, downloadingTitlesRepositoryProvider, downloadChapterUseCaseProvider, shouldShowDownloadShortcutUseCaseProvider, deleteDownloadedTitlesPagesUseCaseProvider, libraryShortcutRepositoryProvider, updateSafeAreaAndSmartZoomUseCaseProvider, icdClientProvider);
  }

  /**
   * Takes ready values instead of providers and calls the view model's constructor directly. Both
   * get() and outside callers construct the view model through this method.
   */
  public static DownloadingDetailViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, DownloadingTitlesRepository downloadingTitlesRepository,
      DownloadChapterUseCase downloadChapterUseCase,
      ShowDownloadShortcutUseCase shouldShowDownloadShortcutUseCase,
      DeleteDownloadedTitlesPagesUseCase deleteDownloadedTitlesPagesUseCase,
      LibraryShortcutRepository libraryShortcutRepository,
      UpdateSafeAreaAndSmartZoomUseCase updateSafeAreaAndSmartZoomUseCase, ICDClient icdClient) {
    return new DownloadingDetailViewModel(application, savedStateHandle, downloadingTitlesRepository, downloadChapterUseCase, shouldShowDownloadShortcutUseCase, deleteDownloadedTitlesPagesUseCase, libraryShortcutRepository, updateSafeAreaAndSmartZoomUseCase, icdClient);
  }
}
