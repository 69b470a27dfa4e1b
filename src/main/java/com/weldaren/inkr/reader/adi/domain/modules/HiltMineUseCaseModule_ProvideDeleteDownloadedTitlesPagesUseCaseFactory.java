/*
 * Yields a DeleteDownloadedTitlesPagesUseCase: get() takes a DownloadChaptersRepository from its
 * provider and forwards it via the static provide method to the module singleton, which must not
 * return null.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository;
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideDeleteDownloadedTitlesPagesUseCaseFactory implements Factory<DeleteDownloadedTitlesPagesUseCase> {
  private final Provider<DownloadChaptersRepository> downloadChaptersRepositoryProvider;

  public HiltMineUseCaseModule_ProvideDeleteDownloadedTitlesPagesUseCaseFactory(
      Provider<DownloadChaptersRepository> downloadChaptersRepositoryProvider) {
    this.downloadChaptersRepositoryProvider = downloadChaptersRepositoryProvider;
  }

  @Override
  public DeleteDownloadedTitlesPagesUseCase get() {
    // Differs from the delete-all factory only in the module method reached through
    // provideDeleteDownloadedTitlesPagesUseCase; the inputs are identical.
    return provideDeleteDownloadedTitlesPagesUseCase(downloadChaptersRepositoryProvider.get());
  }

  public static HiltMineUseCaseModule_ProvideDeleteDownloadedTitlesPagesUseCaseFactory create(
      Provider<DownloadChaptersRepository> downloadChaptersRepositoryProvider) {
    return new HiltMineUseCaseModule_ProvideDeleteDownloadedTitlesPagesUseCaseFactory(downloadChaptersRepositoryProvider);
  }

  public static DeleteDownloadedTitlesPagesUseCase provideDeleteDownloadedTitlesPagesUseCase(
      DownloadChaptersRepository downloadChaptersRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point, so the failure shows at the binding rather than at a later use.
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideDeleteDownloadedTitlesPagesUseCase(downloadChaptersRepository));
  }
}
