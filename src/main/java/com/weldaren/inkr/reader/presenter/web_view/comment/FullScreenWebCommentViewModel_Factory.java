/*
 * Builds FullScreenWebCommentViewModel instances for dependency injection. It holds one Provider
 * per constructor argument and resolves all of them again on every get call. The static create
 * method builds the factory from sixteen providers. newInstance is the one place the view model
 * constructor is called, and get and any caller that already holds resolved dependencies both go
 * through it. Arguments are passed by position, in the same order across the constructor, create,
 * get and newInstance. All sixteen dependency types are distinct, including the five
 * LibraryTitlesRepository parameterisations, so putting two of them in the wrong order fails to
 * compile instead of wiring the wrong dependency.
 */
package com.weldaren.inkr.reader.presenter.web_view.comment;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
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
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.RemoveScheduleDailyFreeInkNotiIfNeededUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.ScheduleDailyFreeInkNotiIfNeededUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.ReloadCommentCountOfThreadUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no view model and no resolved dependency between calls, so each get returns a
 * newly constructed view model.
 */
public final class FullScreenWebCommentViewModel_Factory implements Factory<FullScreenWebCommentViewModel> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * The five library repository providers share the LibraryTitlesRepository raw type and differ
   * only in their type arguments (synced title, adding param, sort option). All five use
   * GeneralRemovalParam as the removal type.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterLibraryRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedLibraryRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> dislikedLibraryRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> subscribedLibraryRepositoryProvider;

  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadLibraryRepositoryProvider;

  private final Provider<BadgeRepository> badgeRepositoryProvider;

  /**
   * The remaining providers supply use cases and repositories that are passed straight to the view
   * model constructor in the order declared here.
   */
  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  private final Provider<GetAudiencesUseCase> getAudiencesUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ReloadCommentCountOfThreadUseCase> reloadCommentCountOfThreadUseCaseProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  private final Provider<ScheduleDailyFreeInkNotiIfNeededUseCase> scheduleDailyFreeInkNotiIfNeededUseCaseProvider;

  private final Provider<RemoveScheduleDailyFreeInkNotiIfNeededUseCase> removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider;

  /**
   * Stores each provider without any null check. A null provider goes unnoticed here and only
   * fails with a NullPointerException when get calls it.
   */
  public FullScreenWebCommentViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterLibraryRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedLibraryRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> dislikedLibraryRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> subscribedLibraryRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadLibraryRepositoryProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<GetAudiencesUseCase> getAudiencesUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ReloadCommentCountOfThreadUseCase> reloadCommentCountOfThreadUseCaseProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<ScheduleDailyFreeInkNotiIfNeededUseCase> scheduleDailyFreeInkNotiIfNeededUseCaseProvider,
      Provider<RemoveScheduleDailyFreeInkNotiIfNeededUseCase> removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider) {
    // Plain field assignment: the factory owns references to the providers but does not call them,
    // so building it has no side effects on the dependency graph.
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.readLaterLibraryRepositoryProvider = readLaterLibraryRepositoryProvider;
    this.likedLibraryRepositoryProvider = likedLibraryRepositoryProvider;
    this.dislikedLibraryRepositoryProvider = dislikedLibraryRepositoryProvider;
    this.subscribedLibraryRepositoryProvider = subscribedLibraryRepositoryProvider;
    this.recentlyReadLibraryRepositoryProvider = recentlyReadLibraryRepositoryProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
    this.getAudiencesUseCaseProvider = getAudiencesUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.reloadCommentCountOfThreadUseCaseProvider = reloadCommentCountOfThreadUseCaseProvider;
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
    this.scheduleDailyFreeInkNotiIfNeededUseCaseProvider = scheduleDailyFreeInkNotiIfNeededUseCaseProvider;
    this.removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider = removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider;
  }

  /**
   * Resolves the providers in the order they appear in the argument list, because Java evaluates
   * arguments left to right. If one provider throws, the providers after it are not called and no
   * view model is constructed.
   */
  @Override
  public FullScreenWebCommentViewModel get() {
    // Each call asks every provider again. Whether two get calls share a repository or use case
    // instance is decided by the providers, not by this factory.
    return newInstance(userRepositoryProvider.get(), gsonProvider.get(), sharedPreferencesRepositoryProvider.get(), readLaterLibraryRepositoryProvider.get(), likedLibraryRepositoryProvider.get(), dislikedLibraryRepositoryProvider.get(), subscribedLibraryRepositoryProvider.get(), recentlyReadLibraryRepositoryProvider.get(), badgeRepositoryProvider.get(), getFWAConfigUseCaseProvider.get(), getAudiencesUseCaseProvider.get(), appConfigRepositoryProvider.get(), reloadCommentCountOfThreadUseCaseProvider.get(), getInkConfigUseCaseProvider.get(), scheduleDailyFreeInkNotiIfNeededUseCaseProvider.get(), removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor. It adds no caching, so each call
   * returns a separate factory over the same providers.
   */
  public static FullScreenWebCommentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterLibraryRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedLibraryRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> dislikedLibraryRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> subscribedLibraryRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadLibraryRepositoryProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<GetAudiencesUseCase> getAudiencesUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ReloadCommentCountOfThreadUseCase> reloadCommentCountOfThreadUseCaseProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<ScheduleDailyFreeInkNotiIfNeededUseCase> scheduleDailyFreeInkNotiIfNeededUseCaseProvider,
      Provider<RemoveScheduleDailyFreeInkNotiIfNeededUseCase> removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider) {
    // Forwards the sixteen providers in declaration order, which must match the constructor's
    // parameter list.
    return new FullScreenWebCommentViewModel_Factory(userRepositoryProvider, gsonProvider, sharedPreferencesRepositoryProvider, readLaterLibraryRepositoryProvider, likedLibraryRepositoryProvider, dislikedLibraryRepositoryProvider, subscribedLibraryRepositoryProvider, recentlyReadLibraryRepositoryProvider, badgeRepositoryProvider, getFWAConfigUseCaseProvider, getAudiencesUseCaseProvider, appConfigRepositoryProvider, reloadCommentCountOfThreadUseCaseProvider, getInkConfigUseCaseProvider, scheduleDailyFreeInkNotiIfNeededUseCaseProvider, removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no Provider involved. This
   * lets get share the same construction path as callers that already hold the dependencies.
   */
  public static FullScreenWebCommentViewModel newInstance(UserRepository userRepository, Gson gson,
      SharedPreferencesRepository sharedPreferencesRepository,
      LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption> readLaterLibraryRepository,
      LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption> likedLibraryRepository,
      LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> dislikedLibraryRepository,
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> subscribedLibraryRepository,
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> recentlyReadLibraryRepository,
      BadgeRepository badgeRepository, GetFWAConfigUseCase getFWAConfigUseCase,
      GetAudiencesUseCase getAudiencesUseCase, AppConfigRepository appConfigRepository,
      ReloadCommentCountOfThreadUseCase reloadCommentCountOfThreadUseCase,
      GetInkConfigUseCase getInkConfigUseCase,
      ScheduleDailyFreeInkNotiIfNeededUseCase scheduleDailyFreeInkNotiIfNeededUseCase,
      RemoveScheduleDailyFreeInkNotiIfNeededUseCase removeScheduleDailyFreeInkNotiIfNeededUseCase) {
    // Arguments are forwarded unchanged and in the same order to the view model constructor.
    return new FullScreenWebCommentViewModel(userRepository, gson, sharedPreferencesRepository, readLaterLibraryRepository, likedLibraryRepository, dislikedLibraryRepository, subscribedLibraryRepository, recentlyReadLibraryRepository, badgeRepository, getFWAConfigUseCase, getAudiencesUseCase, appConfigRepository, reloadCommentCountOfThreadUseCase, getInkConfigUseCase, scheduleDailyFreeInkNotiIfNeededUseCase, removeScheduleDailyFreeInkNotiIfNeededUseCase);
  }
}
