/*
 * Supplies a GetTitleContextUseCase that yields TitleContext. It is built from five library title
 * repositories (recently read, read later, subscribed, liked and disliked) plus an ICDClient. Each
 * get() asks all six providers for a value, in that order, and hands the results to
 * HiltBottomSheetUseCaseModule.INSTANCE. The static provide method does the same for callers that
 * already hold the objects. Either way, a null from the module is rejected before it is returned.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.TitleContext;
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption;
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltBottomSheetUseCaseModule_ProvideTitleContextUseCaseFactory implements Factory<GetTitleContextUseCase<TitleContext>> {
  /**
   * The five repository providers share the raw type LibraryTitlesRepository and the
   * GeneralRemovalParam removal type. Only the other three type arguments tell them apart, and
   * that distinction exists only at compile time. Keep each field matched to the constructor and
   * module parameter of the same name when reordering.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterTitleRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> subscribedTitleRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedTitleRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> dislikedTitleRepositoryProvider;

  /**
   * This is the sixth and last argument to the module, and the only dependency that is not a
   * library repository.
   */
  private final Provider<ICDClient> icdClientProvider;

  /**
   * The constructor stores the providers without calling them, so building the factory does no
   * work on the repositories or the client.
   */
  public HiltBottomSheetUseCaseModule_ProvideTitleContextUseCaseFactory(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterTitleRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> subscribedTitleRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedTitleRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> dislikedTitleRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.recentlyReadTitleRepositoryProvider = recentlyReadTitleRepositoryProvider;
    this.readLaterTitleRepositoryProvider = readLaterTitleRepositoryProvider;
    this.subscribedTitleRepositoryProvider = subscribedTitleRepositoryProvider;
    this.likedTitleRepositoryProvider = likedTitleRepositoryProvider;
    this.dislikedTitleRepositoryProvider = dislikedTitleRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * A new use case is built on every call, because no instance is cached in this class. Arguments
   * are evaluated left to right. For example, if the subscribed-title provider (the third) throws,
   * the liked, disliked and ICDClient providers are not asked and no use case is built.
   */
  @Override
  public GetTitleContextUseCase<TitleContext> get() {
    return provideTitleContextUseCase(recentlyReadTitleRepositoryProvider.get(), readLaterTitleRepositoryProvider.get(), subscribedTitleRepositoryProvider.get(), likedTitleRepositoryProvider.get(), dislikedTitleRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * This is equivalent to the constructor. It exists so callers can obtain the factory through a
   * static method holding only providers.
   */
  public static HiltBottomSheetUseCaseModule_ProvideTitleContextUseCaseFactory create(
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitleRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterTitleRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> subscribedTitleRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedTitleRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> dislikedTitleRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new HiltBottomSheetUseCaseModule_ProvideTitleContextUseCaseFactory(recentlyReadTitleRepositoryProvider, readLaterTitleRepositoryProvider, subscribedTitleRepositoryProvider, likedTitleRepositoryProvider, dislikedTitleRepositoryProvider, icdClientProvider);
  }

  /**
   * This is for callers that already hold all six dependencies. The argument order here must match
   * the module method's parameters: recently read, read later, subscribed, liked, disliked, then
   * client.
   */
  public static GetTitleContextUseCase<TitleContext> provideTitleContextUseCase(
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> recentlyReadTitleRepository,
      LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption> readLaterTitleRepository,
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> subscribedTitleRepository,
      LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption> likedTitleRepository,
      LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> dislikedTitleRepository,
      ICDClient icdClient) {
    GetTitleContextUseCase<TitleContext> instance = HiltBottomSheetUseCaseModule.INSTANCE.provideTitleContextUseCase(recentlyReadTitleRepository, readLaterTitleRepository, subscribedTitleRepository, likedTitleRepository, dislikedTitleRepository, icdClient);
    // Throws NullPointerException when the module returns null, so get() and direct callers both
    // receive a non-null use case or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
