/*
 * Provides DeleteDownloadedChaptersUseCase by resolving a DownloadChaptersRepository on each get()
 * and passing it through the static provide method to HiltMineUseCaseModule.INSTANCE, whose result
 * is null-checked before being returned.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository;
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedChaptersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideDeleteDownloadedChaptersUseCaseFactory implements Factory<DeleteDownloadedChaptersUseCase> {
  private final Provider<DownloadChaptersRepository> downloadChaptersRepositoryProvider;

  public HiltMineUseCaseModule_ProvideDeleteDownloadedChaptersUseCaseFactory(
      Provider<DownloadChaptersRepository> downloadChaptersRepositoryProvider) {
    this.downloadChaptersRepositoryProvider = downloadChaptersRepositoryProvider;
  }

  @Override
  public DeleteDownloadedChaptersUseCase get() {
    return provideDeleteDownloadedChaptersUseCase(downloadChaptersRepositoryProvider.get());
  }

  /**
   * Only wraps the given provider; a null provider is not caught here and fails later, on the
   * first get() call.
   */
  public static HiltMineUseCaseModule_ProvideDeleteDownloadedChaptersUseCaseFactory create(
      Provider<DownloadChaptersRepository> downloadChaptersRepositoryProvider) {
    return new HiltMineUseCaseModule_ProvideDeleteDownloadedChaptersUseCaseFactory(downloadChaptersRepositoryProvider);
  }

  public static DeleteDownloadedChaptersUseCase provideDeleteDownloadedChaptersUseCase(
      DownloadChaptersRepository downloadChaptersRepository) {
    // Callers that already hold a repository may call this directly; the non-null rule on the
    // module's result holds either way.
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideDeleteDownloadedChaptersUseCase(downloadChaptersRepository));
  }
}
