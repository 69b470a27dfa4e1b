/*
 * Builds SimilarWidgetEmbedViewModel objects from five call-site values plus five injected
 * dependencies: two library title repositories, a pass-membership check, a viewing-restriction
 * filter and an ICDClient. The constructor or create stores the providers, and get pulls one
 * object from each before passing all ten arguments to newInstance, which calls the view model
 * constructor. The call-site values come first with parentScope last, an order that
 * SimilarWidgetEmbedViewModel_Factory_Impl has to restore from its own signature.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrPassUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SimilarWidgetEmbedViewModel_Factory {
  /**
   * The two repository providers share the raw type LibraryTitlesRepository and differ only in
   * their four type arguments. The injector picks the right binding for each by those arguments,
   * and swapping them at a call site fails to compile.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> dislikedTitlesProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitlesProvider;

  private final Provider<CheckIsInkrPassUserUseCase> checkIsInkrPassUserUseCaseProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public SimilarWidgetEmbedViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> dislikedTitlesProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitlesProvider,
      Provider<CheckIsInkrPassUserUseCase> checkIsInkrPassUserUseCaseProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.dislikedTitlesProvider = dislikedTitlesProvider;
    this.recentlyReadTitlesProvider = recentlyReadTitlesProvider;
    this.checkIsInkrPassUserUseCaseProvider = checkIsInkrPassUserUseCaseProvider;
    this.filterViewingRestrictionTitleUseCaseProvider = filterViewingRestrictionTitleUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * The three boolean flags are adjacent and of the same type, so the compiler does not check
   * their order. notificationFlow, then isChapterLock, then isChapterLockByCoin must line up with
   * newInstance and the constructor.
   */
  public SimilarWidgetEmbedViewModel get(String titleId, boolean notificationFlow,
      boolean isChapterLock, boolean isChapterLockByCoin, CoroutineScope parentScope) {
    // Each call asks every provider again. Whether view models share these dependencies is decided
    // by the scope of each binding, not here.
    return newInstance(titleId, notificationFlow, isChapterLock, isChapterLockByCoin, parentScope, dislikedTitlesProvider.get(), recentlyReadTitlesProvider.get(), checkIsInkrPassUserUseCaseProvider.get(), filterViewingRestrictionTitleUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Static counterpart of the constructor, with no caching, so each call gives a distinct factory
   * holding the given providers.
   */
  public static SimilarWidgetEmbedViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>> dislikedTitlesProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitlesProvider,
      Provider<CheckIsInkrPassUserUseCase> checkIsInkrPassUserUseCaseProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new SimilarWidgetEmbedViewModel_Factory(dislikedTitlesProvider, recentlyReadTitlesProvider, checkIsInkrPassUserUseCaseProvider, filterViewingRestrictionTitleUseCaseProvider, icdClientProvider);
  }

  /**
   * Callers that already have every dependency can use this directly, bypassing the providers.
   */
  public static SimilarWidgetEmbedViewModel newInstance(String titleId, boolean notificationFlow,
      boolean isChapterLock, boolean isChapterLockByCoin, CoroutineScope parentScope,
      LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption> dislikedTitles,
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> recentlyReadTitles,
      CheckIsInkrPassUserUseCase checkIsInkrPassUserUseCase,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase,
      ICDClient icdClient) {
    // Arguments go to the constructor in exactly the order received.
    return new SimilarWidgetEmbedViewModel(titleId, notificationFlow, isChapterLock, isChapterLockByCoin, parentScope, dislikedTitles, recentlyReadTitles, checkIsInkrPassUserUseCase, filterViewingRestrictionTitleUseCase, icdClient);
  }
}
