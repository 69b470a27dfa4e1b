/*
 * Supplies a DeleteAllDownloadedTitlesPagesUseCase: each get() obtains a
 * DownloadChaptersRepository from the provider and hands it to the static provide method, which
 * asks the HiltMineUseCaseModule singleton to build the use case and throws if it returns null.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository;
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteAllDownloadedTitlesPagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideDeleteAllDownloadedTitlesPagesUseCaseFactory implements Factory<DeleteAllDownloadedTitlesPagesUseCase> {
  /**
   * The same repository type feeds this factory and the two other delete factories; only the
   * module method they reach differs.
   */
  private final Provider<DownloadChaptersRepository> downloadChaptersRepositoryProvider;

  public HiltMineUseCaseModule_ProvideDeleteAllDownloadedTitlesPagesUseCaseFactory(
      Provider<DownloadChaptersRepository> downloadChaptersRepositoryProvider) {
    this.downloadChaptersRepositoryProvider = downloadChaptersRepositoryProvider;
  }

  @Override
  public DeleteAllDownloadedTitlesPagesUseCase get() {
    // No instance is kept here, so every call runs the module method again with whatever the
    // provider returns.
    return provideDeleteAllDownloadedTitlesPagesUseCase(downloadChaptersRepositoryProvider.get());
  }

  public static HiltMineUseCaseModule_ProvideDeleteAllDownloadedTitlesPagesUseCaseFactory create(
      Provider<DownloadChaptersRepository> downloadChaptersRepositoryProvider) {
    return new HiltMineUseCaseModule_ProvideDeleteAllDownloadedTitlesPagesUseCaseFactory(downloadChaptersRepositoryProvider);
  }

  public static DeleteAllDownloadedTitlesPagesUseCase provideDeleteAllDownloadedTitlesPagesUseCase(
      DownloadChaptersRepository downloadChaptersRepository) {
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideDeleteAllDownloadedTitlesPagesUseCase(downloadChaptersRepository));
  }
}
