/*
 * Builds the mine DownloadChapterUseCase from four collaborators: a MiscRepository, a
 * GetChapterPageUseCase, the viewer package's own DownloadChapterUseCase and a
 * ChunkViewerPageUseCase. get() resolves all four providers and passes them in that fixed order to
 * the static provide method, which asks HiltMineUseCaseModule.INSTANCE for the use case and throws
 * if it gets null. The output and one input share the simple name DownloadChapterUseCase but are
 * different types from different packages.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository;
import com.weldaren.inkr.reader.domain.use_case.mine.DownloadChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.ChunkViewerPageUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChapterPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideDownloadChapterUseCaseFactory implements Factory<DownloadChapterUseCase> {
  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<GetChapterPageUseCase> getChapterPageUseCaseProvider;

  /**
   * Written with its full package name because the simple name DownloadChapterUseCase already
   * refers to the imported mine type this factory returns; importing both would clash.
   */
  private final Provider<com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCase> downloadChapterUseCaseProvider;

  private final Provider<ChunkViewerPageUseCase> chunkViewerPageUseCaseProvider;

  public HiltMineUseCaseModule_ProvideDownloadChapterUseCaseFactory(
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<GetChapterPageUseCase> getChapterPageUseCaseProvider,
      Provider<com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCase> downloadChapterUseCaseProvider,
      Provider<ChunkViewerPageUseCase> chunkViewerPageUseCaseProvider) {
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.getChapterPageUseCaseProvider = getChapterPageUseCaseProvider;
    this.downloadChapterUseCaseProvider = downloadChapterUseCaseProvider;
    this.chunkViewerPageUseCaseProvider = chunkViewerPageUseCaseProvider;
  }

  @Override
  public DownloadChapterUseCase get() {
    // Providers are queried left to right, misc repository first and chunk viewer last, on every
    // call; none of the results is kept.
    return provideDownloadChapterUseCase(miscRepositoryProvider.get(), getChapterPageUseCaseProvider.get(), downloadChapterUseCaseProvider.get(), chunkViewerPageUseCaseProvider.get());
  }

  public static HiltMineUseCaseModule_ProvideDownloadChapterUseCaseFactory create(
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<GetChapterPageUseCase> getChapterPageUseCaseProvider,
      Provider<com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCase> downloadChapterUseCaseProvider,
      Provider<ChunkViewerPageUseCase> chunkViewerPageUseCaseProvider) {
    return new HiltMineUseCaseModule_ProvideDownloadChapterUseCaseFactory(miscRepositoryProvider, getChapterPageUseCaseProvider, downloadChapterUseCaseProvider, chunkViewerPageUseCaseProvider);
  }

  public static DownloadChapterUseCase provideDownloadChapterUseCase(
      MiscRepository miscRepository, GetChapterPageUseCase getChapterPageUseCase,
      com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCase downloadChapterUseCase,
      ChunkViewerPageUseCase chunkViewerPageUseCase) {
    // Argument order follows the module method's parameters; the two same-named use cases are
    // distinct types, so passing one in the other's place would not compile.
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideDownloadChapterUseCase(miscRepository, getChapterPageUseCase, downloadChapterUseCase, chunkViewerPageUseCase));
  }
}
