/*
 * Builds StoreRecommendedForYouSectionViewModel instances by combining three per-call values (a
 * coroutine scope, a section item and a location string) with ten dependencies taken from injected
 * providers. The constructor or create stores the providers once. get then resolves each provider
 * and forwards everything to newInstance, which calls the view model constructor directly.
 * StoreRecommendedForYouSectionViewModel_Factory_Impl holds this class and calls get from its own
 * create method. Apart from the final provider fields, no state is kept, so one factory can serve
 * any number of get calls.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you;

import android.app.Application;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.BuildICQWithRecentDataUseCase;
import com.weldaren.inkr.reader.domain.use_case.home.FilterForLatestChaptersUseCase;
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase;
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreRecommendedForYouSectionViewModel_Factory {
  /**
   * Each provider field is read only inside get. The ten fields map one-to-one onto the non-caller
   * arguments of newInstance, so adding a dependency means adding a field, a constructor
   * parameter, a create parameter and a get argument, all in matching positions.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider;

  private final Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider;

  private final Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider;

  private final Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider;

  private final Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs. The
   * parameter order matches create.
   */
  public StoreRecommendedForYouSectionViewModel_Factory(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider,
      Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.filterViewingRestrictionTitleUseCaseProvider = filterViewingRestrictionTitleUseCaseProvider;
    this.getPopularThemeUseCaseProvider = getPopularThemeUseCaseProvider;
    this.buildICQWithRecentDataUseCaseProvider = buildICQWithRecentDataUseCaseProvider;
    this.filterForLatestChaptersUseCaseProvider = filterForLatestChaptersUseCaseProvider;
    this.getSectionBadgeUseCaseProvider = getSectionBadgeUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Calls every provider afresh on each call. Whether two view models share a repository or use
   * case therefore depends on how each provider is bound, not on this factory. For example, two
   * calls with different items yield two view models that see the same UserRepository only if its
   * provider returns a cached instance.
   */
  public StoreRecommendedForYouSectionViewModel get(CoroutineScope parentScope,
      PresenterSectionItem item, String location) {
    // Caller values are interleaved with provided ones: parentScope comes first, application
    // second, item and location third and fourth, then the nine remaining dependencies in field
    // order.
    return newInstance(parentScope, applicationProvider.get(), item, location, userRepositoryProvider.get(), titlesRepositoryProvider.get(), filterViewingRestrictionTitleUseCaseProvider.get(), getPopularThemeUseCaseProvider.get(), buildICQWithRecentDataUseCaseProvider.get(), filterForLatestChaptersUseCaseProvider.get(), getSectionBadgeUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order. It adds no
   * checks or caching.
   */
  public static StoreRecommendedForYouSectionViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider,
      Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new StoreRecommendedForYouSectionViewModel_Factory(applicationProvider, userRepositoryProvider, titlesRepositoryProvider, filterViewingRestrictionTitleUseCaseProvider, getPopularThemeUseCaseProvider, buildICQWithRecentDataUseCaseProvider, filterForLatestChaptersUseCaseProvider, getSectionBadgeUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Builds the view model from already-resolved values without touching any provider, so a caller
   * that already holds the dependencies can skip get.
   */
  public static StoreRecommendedForYouSectionViewModel newInstance(CoroutineScope parentScope,
      Application application, PresenterSectionItem item, String location,
      UserRepository userRepository, TitlesRepository titlesRepository,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase,
      GetPopularThemeUseCase getPopularThemeUseCase,
      BuildICQWithRecentDataUseCase buildICQWithRecentDataUseCase,
      FilterForLatestChaptersUseCase filterForLatestChaptersUseCase,
      GetSectionBadgeUseCase getSectionBadgeUseCase, AppConfigRepository appConfigRepository,
      ICDClient icdClient) {
    return new StoreRecommendedForYouSectionViewModel(parentScope, application, item, location, userRepository, titlesRepository, filterViewingRestrictionTitleUseCase, getPopularThemeUseCase, buildICQWithRecentDataUseCase, filterForLatestChaptersUseCase, getSectionBadgeUseCase, appConfigRepository, icdClient);
  }
}
