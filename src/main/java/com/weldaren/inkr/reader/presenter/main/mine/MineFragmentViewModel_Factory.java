/*
 * Builds MineFragmentViewModel instances for Dagger from eight providers kept as fields. create
 * wraps the providers in a factory. Each get call pulls one value from every provider, in a fixed
 * order, and passes them to newInstance, which calls the view model's constructor. newInstance can
 * also be called directly with objects that are already resolved, skipping the providers. The
 * argument order is the same in the constructor, create, get and newInstance, so any change to the
 * view model's constructor must be repeated in all four.
 */
package com.weldaren.inkr.reader.presenter.main.mine;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.download.DownloadingChaptersRepository;
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitlesRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.GetLibraryFeedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can ask for a new view model whenever one is
 * needed.
 */
public final class MineFragmentViewModel_Factory implements Factory<MineFragmentViewModel> {
  /**
   * The providers are stored rather than resolved, so each dependency is looked up only when get
   * runs, not when the factory is built.
   */
  private final Provider<DownloadingTitlesRepository> downloadingTitlesRepositoryProvider;

  private final Provider<DownloadingChaptersRepository> downloadingChaptersRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

  private final Provider<GetLibraryFeedUseCase> getLibraryFeedUseCaseProvider;

  private final Provider<ContentSectionRepository> contentSectionRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores the eight providers without calling them. Nothing is checked here, so a null provider
   * only fails when get dereferences it.
   */
  public MineFragmentViewModel_Factory(
      Provider<DownloadingTitlesRepository> downloadingTitlesRepositoryProvider,
      Provider<DownloadingChaptersRepository> downloadingChaptersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<GetLibraryFeedUseCase> getLibraryFeedUseCaseProvider,
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.downloadingTitlesRepositoryProvider = downloadingTitlesRepositoryProvider;
    this.downloadingChaptersRepositoryProvider = downloadingChaptersRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSubscriptionStateUseCaseProvider = getSubscriptionStateUseCaseProvider;
    this.getLibraryFeedUseCaseProvider = getLibraryFeedUseCaseProvider;
    this.contentSectionRepositoryProvider = contentSectionRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public MineFragmentViewModel get() {
    // Calls each provider's get once per invocation, left to right. Whether that yields a shared
    // or a new object depends on the provider's Dagger scope, not on this class. A provider that
    // throws stops creation before the constructor runs.
    return newInstance(downloadingTitlesRepositoryProvider.get(), downloadingChaptersRepositoryProvider.get(), userRepositoryProvider.get(), getSubscriptionStateUseCaseProvider.get(), getLibraryFeedUseCaseProvider.get(), contentSectionRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It builds a new factory on every call
   * rather than caching one.
   */
  public static MineFragmentViewModel_Factory create(
      Provider<DownloadingTitlesRepository> downloadingTitlesRepositoryProvider,
      Provider<DownloadingChaptersRepository> downloadingChaptersRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<GetLibraryFeedUseCase> getLibraryFeedUseCaseProvider,
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new MineFragmentViewModel_Factory(downloadingTitlesRepositoryProvider, downloadingChaptersRepositoryProvider, userRepositoryProvider, getSubscriptionStateUseCaseProvider, getLibraryFeedUseCaseProvider, contentSectionRepositoryProvider, sharedPreferencesRepositoryProvider, icdClientProvider);
  }

  /**
   * Constructs the view model from resolved dependencies in constructor order. get delegates here,
   * so both paths build the object the same way.
   */
  public static MineFragmentViewModel newInstance(
      DownloadingTitlesRepository downloadingTitlesRepository,
      DownloadingChaptersRepository downloadingChaptersRepository, UserRepository userRepository,
      GetSubscriptionStateUseCase getSubscriptionStateUseCase,
      GetLibraryFeedUseCase getLibraryFeedUseCase,
      ContentSectionRepository contentSectionRepository,
      SharedPreferencesRepository sharedPreferencesRepository, ICDClient icdClient) {
    return new MineFragmentViewModel(downloadingTitlesRepository, downloadingChaptersRepository, userRepository, getSubscriptionStateUseCase, getLibraryFeedUseCase, contentSectionRepository, sharedPreferencesRepository, icdClient);
  }
}
