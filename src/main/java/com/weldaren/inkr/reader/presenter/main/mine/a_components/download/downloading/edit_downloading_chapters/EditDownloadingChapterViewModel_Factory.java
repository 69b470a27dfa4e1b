/*
 * Builds EditDownloadingChapterViewModel instances for Dagger from a provider of
 * DownloadingTitleRepository. Dagger keeps the factory made by create, and each get call asks the
 * provider for a repository and passes it to newInstance, which runs the constructor. newInstance
 * can also be called directly when a repository is already in hand.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters;

import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditDownloadingChapterViewModel_Factory implements Factory<EditDownloadingChapterViewModel> {
  private final Provider<DownloadingTitleRepository> downloadingTitleRepositoryProvider;

  public EditDownloadingChapterViewModel_Factory(
      Provider<DownloadingTitleRepository> downloadingTitleRepositoryProvider) {
    this.downloadingTitleRepositoryProvider = downloadingTitleRepositoryProvider;
  }

  @Override
  public EditDownloadingChapterViewModel get() {
    // The provider is asked again on every call, so the scope of the repository binding decides
    // whether view models share one repository.
    return newInstance(downloadingTitleRepositoryProvider.get());
  }

  public static EditDownloadingChapterViewModel_Factory create(
      Provider<DownloadingTitleRepository> downloadingTitleRepositoryProvider) {
    return new EditDownloadingChapterViewModel_Factory(downloadingTitleRepositoryProvider);
  }

  public static EditDownloadingChapterViewModel newInstance(
      DownloadingTitleRepository downloadingTitleRepository) {
    return new EditDownloadingChapterViewModel(downloadingTitleRepository);
  }
}
