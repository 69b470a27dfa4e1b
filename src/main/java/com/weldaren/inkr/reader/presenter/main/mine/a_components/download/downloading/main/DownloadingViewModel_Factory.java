/*
 * Creates DownloadingViewModel instances for Dagger from two providers, one of
 * DownloadingTitlesRepository and one of DownloadingTitleRepository. create wraps the two
 * providers in a factory. Each get call then pulls one value from each provider and passes them to
 * newInstance, which calls the constructor.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main;

import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitleRepository;
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadingViewModel_Factory implements Factory<DownloadingViewModel> {
  private final Provider<DownloadingTitlesRepository> downloadingTitlesRepositoryProvider;

  private final Provider<DownloadingTitleRepository> downloadingTitleRepositoryProvider;

  // The two provider types are distinct, so passing them in swapped order fails to compile rather
  // than mixing the repositories up.
  public DownloadingViewModel_Factory(
      Provider<DownloadingTitlesRepository> downloadingTitlesRepositoryProvider,
      Provider<DownloadingTitleRepository> downloadingTitleRepositoryProvider) {
    this.downloadingTitlesRepositoryProvider = downloadingTitlesRepositoryProvider;
    this.downloadingTitleRepositoryProvider = downloadingTitleRepositoryProvider;
  }

  @Override
  public DownloadingViewModel get() {
    // Each provider is asked anew per call, so whether view models share repositories depends on
    // how those bindings are scoped.
    return newInstance(downloadingTitlesRepositoryProvider.get(), downloadingTitleRepositoryProvider.get());
  }

  public static DownloadingViewModel_Factory create(
      Provider<DownloadingTitlesRepository> downloadingTitlesRepositoryProvider,
      Provider<DownloadingTitleRepository> downloadingTitleRepositoryProvider) {
    return new DownloadingViewModel_Factory(downloadingTitlesRepositoryProvider, downloadingTitleRepositoryProvider);
  }

  // Argument order follows the DownloadingViewModel constructor: the titles repository first, then
  // the single-title repository.
  public static DownloadingViewModel newInstance(
      DownloadingTitlesRepository downloadingTitlesRepository,
      DownloadingTitleRepository downloadingTitleRepository) {
    return new DownloadingViewModel(downloadingTitlesRepository, downloadingTitleRepository);
  }
}
