/*
 * Creates StoreTitleListingSectionViewModel instances by combining four values from the caller
 * (parent coroutine scope, section item, tab count, location) with ten dependencies read from
 * providers. The constructor only stores the providers. Nothing is resolved until get(), which
 * fetches every dependency and passes the full set to newInstance(), which then calls the
 * ViewModel constructor. Because providers are read on each call, two ViewModels from the same
 * factory share a dependency only if its provider returns the same object.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab.section;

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

public final class StoreTitleListingSectionViewModel_Factory {
  /**
   * There is one provider per injected constructor parameter. Each is held unresolved, so building
   * the factory does not build any of its dependencies.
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

  public StoreTitleListingSectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider,
      Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // Only assignments happen here. No provider is called, so an error from any provider appears
    // only when get() first calls it.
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
   * parentScope, item, numOfTabs and location come from the caller and are not injected.
   * Everything else is taken from the providers at call time.
   */
  public StoreTitleListingSectionViewModel get(CoroutineScope parentScope,
      PresenterSectionItem item, int numOfTabs, String location) {
    // Java evaluates arguments left to right, so the providers are read in this order, from
    // application first to icdClient last. All ten are read on every call, even though the caller
    // passes only four values. The caller's values sit at positions one, three, four and five,
    // matching newInstance's parameter list.
    return newInstance(parentScope, applicationProvider.get(), item, numOfTabs, location, userRepositoryProvider.get(), titlesRepositoryProvider.get(), filterViewingRestrictionTitleUseCaseProvider.get(), getPopularThemeUseCaseProvider.get(), buildICQWithRecentDataUseCaseProvider.get(), filterForLatestChaptersUseCaseProvider.get(), getSectionBadgeUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static StoreTitleListingSectionViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider,
      Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new StoreTitleListingSectionViewModel_Factory(applicationProvider, userRepositoryProvider, titlesRepositoryProvider, filterViewingRestrictionTitleUseCaseProvider, getPopularThemeUseCaseProvider, buildICQWithRecentDataUseCaseProvider, filterForLatestChaptersUseCaseProvider, getSectionBadgeUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds every dependency can build the
   * ViewModel directly. The parameter order must match the ViewModel constructor, which receives
   * the values unchanged; for example, the numOfTabs passed to get() arrives as the fourth
   * constructor argument.
   */
  public static StoreTitleListingSectionViewModel newInstance(CoroutineScope parentScope,
      Application application, PresenterSectionItem item, int numOfTabs, String location,
      UserRepository userRepository, TitlesRepository titlesRepository,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase,
      GetPopularThemeUseCase getPopularThemeUseCase,
      BuildICQWithRecentDataUseCase buildICQWithRecentDataUseCase,
      FilterForLatestChaptersUseCase filterForLatestChaptersUseCase,
      GetSectionBadgeUseCase getSectionBadgeUseCase, AppConfigRepository appConfigRepository,
      ICDClient icdClient) {
    return new StoreTitleListingSectionViewModel(parentScope, application, item, numOfTabs, location, userRepository, titlesRepository, filterViewingRestrictionTitleUseCase, getPopularThemeUseCase, buildICQWithRecentDataUseCase, filterForLatestChaptersUseCase, getSectionBadgeUseCase, appConfigRepository, icdClient);
  }
}
