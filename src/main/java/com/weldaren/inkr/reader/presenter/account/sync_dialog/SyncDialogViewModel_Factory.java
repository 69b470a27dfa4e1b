/*
 * Builds SyncDialogViewModel instances from six providers, one for each constructor argument.
 * create() wraps the providers in a factory. Each get() call asks every provider for a value and
 * hands them, in constructor order, to newInstance(), which only calls the constructor. Whether a
 * provider returns a new or a shared object is decided by its own binding, not by this class.
 */
package com.weldaren.inkr.reader.presenter.account.sync_dialog;

import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle;
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository;
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.InitialSyncWithClearLocalProgressUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.SyncMergeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDialogViewModel_Factory implements Factory<SyncDialogViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved when get() runs rather
   * than when the factory is built.
   */
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<ChaptersRepository> chaptersRepositoryProvider;

  private final Provider<GetAllUseCase> getAllUseCaseProvider;

  /**
   * The type argument limits this to a merge use case for RecentlyReadTitle; a merge use case for
   * another entity type will not compile here.
   */
  private final Provider<SyncMergeUseCase<RecentlyReadTitle>> syncRecentlyReadMergeUseCaseProvider;

  private final Provider<InitialSyncWithClearLocalProgressUseCase> initialSyncWithClearLocalProgressUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public SyncDialogViewModel_Factory(Provider<SyncRepository> syncRepositoryProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider,
      Provider<GetAllUseCase> getAllUseCaseProvider,
      Provider<SyncMergeUseCase<RecentlyReadTitle>> syncRecentlyReadMergeUseCaseProvider,
      Provider<InitialSyncWithClearLocalProgressUseCase> initialSyncWithClearLocalProgressUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.chaptersRepositoryProvider = chaptersRepositoryProvider;
    this.getAllUseCaseProvider = getAllUseCaseProvider;
    this.syncRecentlyReadMergeUseCaseProvider = syncRecentlyReadMergeUseCaseProvider;
    this.initialSyncWithClearLocalProgressUseCaseProvider = initialSyncWithClearLocalProgressUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public SyncDialogViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order,
    // and the order must match the SyncDialogViewModel constructor.
    return newInstance(syncRepositoryProvider.get(), chaptersRepositoryProvider.get(), getAllUseCaseProvider.get(), syncRecentlyReadMergeUseCaseProvider.get(), initialSyncWithClearLocalProgressUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same six providers in the same order.
   */
  public static SyncDialogViewModel_Factory create(
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<ChaptersRepository> chaptersRepositoryProvider,
      Provider<GetAllUseCase> getAllUseCaseProvider,
      Provider<SyncMergeUseCase<RecentlyReadTitle>> syncRecentlyReadMergeUseCaseProvider,
      Provider<InitialSyncWithClearLocalProgressUseCase> initialSyncWithClearLocalProgressUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new SyncDialogViewModel_Factory(syncRepositoryProvider, chaptersRepositoryProvider, getAllUseCaseProvider, syncRecentlyReadMergeUseCaseProvider, initialSyncWithClearLocalProgressUseCaseProvider, getUserUseCaseProvider);
  }

  /**
   * Lets a caller that already has the dependencies build the view model directly, without going
   * through any provider.
   */
  public static SyncDialogViewModel newInstance(SyncRepository syncRepository,
      ChaptersRepository chaptersRepository, GetAllUseCase getAllUseCase,
      SyncMergeUseCase<RecentlyReadTitle> syncRecentlyReadMergeUseCase,
      InitialSyncWithClearLocalProgressUseCase initialSyncWithClearLocalProgressUseCase,
      GetUserUseCase getUserUseCase) {
    return new SyncDialogViewModel(syncRepository, chaptersRepository, getAllUseCase, syncRecentlyReadMergeUseCase, initialSyncWithClearLocalProgressUseCase, getUserUseCase);
  }
}
