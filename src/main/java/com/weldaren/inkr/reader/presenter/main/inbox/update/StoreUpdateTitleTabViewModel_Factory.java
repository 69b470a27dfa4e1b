/*
 * Creates StoreUpdateTitleTabViewModel objects from eight injected providers: a SavedStateHandle,
 * the Application, the user, chapter, app-config and title repositories, a chapter locked-status
 * use case and an ICDClient. The providers are stored at construction and resolved only when get
 * runs, so building this factory does not create any dependency. get pulls one value from each
 * provider and passes them to newInstance, which calls the view model's constructor. create is a
 * static equivalent of the constructor for callers that prefer a factory method.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreUpdateTitleTabViewModel_Factory implements Factory<StoreUpdateTitleTabViewModel> {
  /**
   * Kept as a provider rather than a resolved value, so each get obtains a SavedStateHandle at the
   * moment the view model is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChaptersRepository> chaptersRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public StoreUpdateTitleTabViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.chaptersRepositoryProvider = chaptersRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Resolves the providers once per call, in the same order as the constructor's parameters. It
   * returns a new view model every time because newInstance always uses new, and nothing is cached
   * here.
   */
  @Override
  public StoreUpdateTitleTabViewModel get() {
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), userRepositoryProvider.get(), chaptersRepositoryProvider.get(), appConfigRepositoryProvider.get(), titlesRepositoryProvider.get(), calculateChapterLockedStatusUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Gives the same result as the public constructor; the parameter order here must stay aligned
   * with the constructor because every argument is forwarded by position.
   */
  public static StoreUpdateTitleTabViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new StoreUpdateTitleTabViewModel_Factory(savedStateHandleProvider, applicationProvider, userRepositoryProvider, chaptersRepositoryProvider, appConfigRepositoryProvider, titlesRepositoryProvider, calculateChapterLockedStatusUseCaseProvider, icdClientProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers.
   * Adding a constructor parameter to StoreUpdateTitleTabViewModel requires a matching parameter,
   * field and provider call here, in get and in both construction paths.
   */
  public static StoreUpdateTitleTabViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, UserRepository userRepository,
      ChaptersRepository chaptersRepository, AppConfigRepository appConfigRepository,
      TitlesRepository titlesRepository,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase, ICDClient icdClient) {
    return new StoreUpdateTitleTabViewModel(savedStateHandle, application, userRepository, chaptersRepository, appConfigRepository, titlesRepository, calculateChapterLockedStatusUseCase, icdClient);
  }
}
