/*
 * Constructs HomeFragmentViewModel from twelve dependencies: the Application, use cases for remote
 * config, feature config, home feed building and viewing restrictions, plus repositories for home,
 * user, badges, content sections, app config, recently read titles and shared preferences. The
 * factory holds one Provider per dependency and resolves none of them until get runs. get then
 * resolves all twelve and passes them positionally to newInstance, which calls the view model
 * constructor. The static create method is the usual way to build the factory from its providers.
 */
package com.weldaren.inkr.reader.presenter.main.home;

import android.app.Application;

import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.home.BuildHomeFeedUseCase;
import com.weldaren.inkr.reader.domain.use_case.home.FetchFirebaseConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get call produces a new HomeFragmentViewModel; this class keeps no instance of its own.
 */
public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  /**
   * Field order matches the constructor's parameter order, and get relies on that order when it
   * passes the resolved values on.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FetchFirebaseConfigUseCase> fetchFirebaseConfigUseCaseProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  private final Provider<BadgeRepository> badgeRepositoryProvider;

  private final Provider<ContentSectionRepository> contentSectionRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Holds the BuildHomeFeedUseCase that becomes the ninth constructor argument.
   */
  private final Provider<BuildHomeFeedUseCase> buildStoreFeedUseCaseProvider;

  /**
   * The provider is matched on the full parameterised type, so all four type arguments must stay
   * the same here, in the constructor, in create and in newInstance.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitlesStorageProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Last dependency, passed as the twelfth argument.
   */
  private final Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider;

  /**
   * Only stores the providers. Because no provider is called here, building the factory never
   * triggers creation of any repository or use case.
   */
  public HomeFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FetchFirebaseConfigUseCase> fetchFirebaseConfigUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<BuildHomeFeedUseCase> buildStoreFeedUseCaseProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitlesStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider) {
    // Each assignment keeps its provider unchanged; none is wrapped or checked for null.
    this.applicationProvider = applicationProvider;
    this.fetchFirebaseConfigUseCaseProvider = fetchFirebaseConfigUseCaseProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    this.contentSectionRepositoryProvider = contentSectionRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.buildStoreFeedUseCaseProvider = buildStoreFeedUseCaseProvider;
    this.recentlyReadTitlesStorageProvider = recentlyReadTitlesStorageProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.getViewingRestrictionDataUseCaseProvider = getViewingRestrictionDataUseCaseProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, from
    // applicationProvider to getViewingRestrictionDataUseCaseProvider. If one of them throws, the
    // later ones are not called and no view model is created. Whether repeated calls return shared
    // or new dependency objects depends on each provider, not on this method.
    return newInstance(applicationProvider.get(), fetchFirebaseConfigUseCaseProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get(), getFWAConfigUseCaseProvider.get(), badgeRepositoryProvider.get(), contentSectionRepositoryProvider.get(), appConfigRepositoryProvider.get(), buildStoreFeedUseCaseProvider.get(), recentlyReadTitlesStorageProvider.get(), sharedPreferencesRepositoryProvider.get(), getViewingRestrictionDataUseCaseProvider.get());
  }

  /**
   * Static entry point that takes the same twelve providers in the same order as the constructor
   * and simply forwards them to it.
   */
  public static HomeFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FetchFirebaseConfigUseCase> fetchFirebaseConfigUseCaseProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<BuildHomeFeedUseCase> buildStoreFeedUseCaseProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>> recentlyReadTitlesStorageProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<GetViewingRestrictionDataUseCase> getViewingRestrictionDataUseCaseProvider) {
    return new HomeFragmentViewModel_Factory(applicationProvider, fetchFirebaseConfigUseCaseProvider, homeRepositoryProvider, userRepositoryProvider, getFWAConfigUseCaseProvider, badgeRepositoryProvider, contentSectionRepositoryProvider, appConfigRepositoryProvider, buildStoreFeedUseCaseProvider, recentlyReadTitlesStorageProvider, sharedPreferencesRepositoryProvider, getViewingRestrictionDataUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies. The parameter order has to
   * match HomeFragmentViewModel's constructor exactly, since every argument is passed by position.
   */
  public static HomeFragmentViewModel newInstance(Application application,
      FetchFirebaseConfigUseCase fetchFirebaseConfigUseCase, HomeRepository homeRepository,
      UserRepository userRepository, GetFWAConfigUseCase getFWAConfigUseCase,
      BadgeRepository badgeRepository, ContentSectionRepository contentSectionRepository,
      AppConfigRepository appConfigRepository, BuildHomeFeedUseCase buildStoreFeedUseCase,
      LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> recentlyReadTitlesStorage,
      SharedPreferencesRepository sharedPreferencesRepository,
      GetViewingRestrictionDataUseCase getViewingRestrictionDataUseCase) {
    // The recently read titles repository is the tenth argument and shared preferences the
    // eleventh; swapping two arguments of the same type would still compile, so their order needs
    // care.
    return new HomeFragmentViewModel(application, fetchFirebaseConfigUseCase, homeRepository, userRepository, getFWAConfigUseCase, badgeRepository, contentSectionRepository, appConfigRepository, buildStoreFeedUseCase, recentlyReadTitlesStorage, sharedPreferencesRepository, getViewingRestrictionDataUseCase);
  }
}
