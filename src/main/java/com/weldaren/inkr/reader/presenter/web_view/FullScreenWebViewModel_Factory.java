/*
 * Creates FullScreenWebViewModel instances for Dagger from fifteen providers: Gson, the user,
 * badge, app config and shared preferences repositories, five library title repositories and five
 * use cases. The constructor only stores the providers. get pulls one value from every provider at
 * call time and passes them to newInstance, which calls the view model constructor in the same
 * positional order. create is the static route to a factory, and newInstance lets code that
 * already holds the values skip the providers. Nothing is cached here, so provider scoping alone
 * decides whether a dependency is shared between calls.
 */
package com.weldaren.inkr.reader.presenter.web_view;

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
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the view model is requested through get like any other Provider;
 * the only state is the fifteen final provider references.
 */
public final class FullScreenWebViewModel_Factory implements Factory<FullScreenWebViewModel> {
  /**
   * Fields mirror the view model constructor's parameters in order and hold providers rather than
   * values, so no dependency is resolved until get runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Gson is second in every argument list here; the factory only passes it through and never
   * configures it.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Comes from the data layer package, unlike the domain repositories beside it, but is bound and
   * passed the same way.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Read-later library repository. Its four type arguments are the LibrarySynced title type, the
   * adding parameter, GeneralRemovalParam and the sort option. Dagger keys the binding on the full
   * parameterized type, so these must match the binding and the view model constructor exactly, or
   * the dependency will not resolve.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterLibraryRepositoryProvider;

  /**
   * Liked titles share GeneralRemovalParam with the other four library repositories but differ in
   * model, adding parameter and sort option, which keeps the five bindings distinct.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedLibraryRepositoryProvider;

  /**
   * Disliked titles, built on the same four-slot pattern.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> dislikedLibraryRepositoryProvider;

  /**
   * Subscribed titles. Swapping two of these same-shaped arguments in a call fails to compile
   * because their generic types differ.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> subscribedLibraryRepositoryProvider;

  /**
   * Recently read titles; its sort option is RecentlyReadSortOption rather than a TitleSortOption
   * type like the other four.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadLibraryRepositoryProvider;

  private final Provider<BadgeRepository> badgeRepositoryProvider;

  /**
   * From here the list mixes use cases with AppConfigRepository, so the order must be copied
   * exactly rather than regrouped by kind.
   */
  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  private final Provider<GetAudiencesUseCase> getAudiencesUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  /**
   * Scheduling and removing the daily free ink notification are separate bindings, and the view
   * model receives both.
   */
  private final Provider<ScheduleDailyFreeInkNotiIfNeededUseCase> scheduleDailyFreeInkNotiIfNeededUseCaseProvider;

  private final Provider<RemoveScheduleDailyFreeInkNotiIfNeededUseCase> removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider;

  /**
   * Stores the providers without checking or calling them, so building the factory creates no
   * dependency. A null provider only fails when get dereferences it.
   */
  public FullScreenWebViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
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
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<ScheduleDailyFreeInkNotiIfNeededUseCase> scheduleDailyFreeInkNotiIfNeededUseCaseProvider,
      Provider<RemoveScheduleDailyFreeInkNotiIfNeededUseCase> removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider) {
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
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
    this.scheduleDailyFreeInkNotiIfNeededUseCaseProvider = scheduleDailyFreeInkNotiIfNeededUseCaseProvider;
    this.removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider = removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider;
  }

  /**
   * Resolves all fifteen providers left to right, as Java evaluates arguments, then delegates to
   * newInstance. Each call yields a new view model, while whether its dependencies are new too
   * depends on how each provider is scoped.
   */
  @Override
  public FullScreenWebViewModel get() {
    return newInstance(userRepositoryProvider.get(), gsonProvider.get(), sharedPreferencesRepositoryProvider.get(), readLaterLibraryRepositoryProvider.get(), likedLibraryRepositoryProvider.get(), dislikedLibraryRepositoryProvider.get(), subscribedLibraryRepositoryProvider.get(), recentlyReadLibraryRepositoryProvider.get(), badgeRepositoryProvider.get(), getFWAConfigUseCaseProvider.get(), getAudiencesUseCaseProvider.get(), appConfigRepositoryProvider.get(), getInkConfigUseCaseProvider.get(), scheduleDailyFreeInkNotiIfNeededUseCaseProvider.get(), removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order; each call
   * returns a new factory.
   */
  public static FullScreenWebViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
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
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<ScheduleDailyFreeInkNotiIfNeededUseCase> scheduleDailyFreeInkNotiIfNeededUseCaseProvider,
      Provider<RemoveScheduleDailyFreeInkNotiIfNeededUseCase> removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider) {
    return new FullScreenWebViewModel_Factory(userRepositoryProvider, gsonProvider, sharedPreferencesRepositoryProvider, readLaterLibraryRepositoryProvider, likedLibraryRepositoryProvider, dislikedLibraryRepositoryProvider, subscribedLibraryRepositoryProvider, recentlyReadLibraryRepositoryProvider, badgeRepositoryProvider, getFWAConfigUseCaseProvider, getAudiencesUseCaseProvider, appConfigRepositoryProvider, getInkConfigUseCaseProvider, scheduleDailyFreeInkNotiIfNeededUseCaseProvider, removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, so get and any caller already
   * holding the values share one construction path.
   */
  public static FullScreenWebViewModel newInstance(UserRepository userRepository, Gson gson,
      SharedPreferencesRepository sharedPreferencesRepository,
      LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption> readLaterLibraryRepository,
      LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption> likedLibraryRepository,
      LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> dislikedLibraryRepository,
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> subscribedLibraryRepository,
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> recentlyReadLibraryRepository,
      BadgeRepository badgeRepository, GetFWAConfigUseCase getFWAConfigUseCase,
      GetAudiencesUseCase getAudiencesUseCase, AppConfigRepository appConfigRepository,
      GetInkConfigUseCase getInkConfigUseCase,
      ScheduleDailyFreeInkNotiIfNeededUseCase scheduleDailyFreeInkNotiIfNeededUseCase,
      RemoveScheduleDailyFreeInkNotiIfNeededUseCase removeScheduleDailyFreeInkNotiIfNeededUseCase) {
    // Argument order must match the FullScreenWebViewModel constructor. Swapping two arguments
    // compiles only if their types happen to be assignable to each other.
    return new FullScreenWebViewModel(userRepository, gson, sharedPreferencesRepository, readLaterLibraryRepository, likedLibraryRepository, dislikedLibraryRepository, subscribedLibraryRepository, recentlyReadLibraryRepository, badgeRepository, getFWAConfigUseCase, getAudiencesUseCase, appConfigRepository, getInkConfigUseCase, scheduleDailyFreeInkNotiIfNeededUseCase, removeScheduleDailyFreeInkNotiIfNeededUseCase);
  }
}
