/*
 * Supplies a GetTitleContextUseCase that yields Boolean, built from the recently read library
 * repository. get() pulls the repository from its one provider and passes it to
 * HiltBottomSheetUseCaseModule.INSTANCE. The static provide method performs the same module call
 * for callers that skip providers. Both routes pass the result through Dagger's non-null check.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltBottomSheetUseCaseModule_ProvideTitleRecentlyReadContextUseCaseFactory implements Factory<GetTitleContextUseCase<Boolean>> {
  /**
   * The repository is typed with RecentlyReadSortOption and RecentlyReadTitleAddingParam. These
   * arguments exist only at compile time and must line up with the module method's parameter.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider;

  public HiltBottomSheetUseCaseModule_ProvideTitleRecentlyReadContextUseCaseFactory(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider) {
    this.recentlyReadTitleRepositoryProvider = recentlyReadTitleRepositoryProvider;
  }

  /**
   * Each call asks the provider first and then the module, producing a use case per call, since
   * this class stores no result. An exception from the provider stops the call before the module
   * runs.
   */
  @Override
  public GetTitleContextUseCase<Boolean> get() {
    return provideTitleRecentlyReadContextUseCase(recentlyReadTitleRepositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is not requested until get() is called.
   */
  public static HiltBottomSheetUseCaseModule_ProvideTitleRecentlyReadContextUseCaseFactory create(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider) {
    return new HiltBottomSheetUseCaseModule_ProvideTitleRecentlyReadContextUseCaseFactory(recentlyReadTitleRepositoryProvider);
  }

  public static GetTitleContextUseCase<Boolean> provideTitleRecentlyReadContextUseCase(
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> recentlyReadTitleRepository) {
    GetTitleContextUseCase<Boolean> instance = HiltBottomSheetUseCaseModule.INSTANCE.provideTitleRecentlyReadContextUseCase(recentlyReadTitleRepository);
    // Rejects a null from the module with a NullPointerException, so a caller never receives a
    // null use case from either path.
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
