/*
 * Builds StoreSimilarContentSectionViewModel objects from three call-site values (a parent
 * CoroutineScope, a PresenterSectionItem and a location string) and ten injected dependencies.
 * Among those dependencies are the Application, the user and title repositories, several use
 * cases, the app configuration repository and an ICDClient. Providers are stored once, and get
 * fetches one object from each before calling newInstance, which passes all thirteen arguments to
 * the view model constructor. That constructor interleaves call-site and injected values, so the
 * order used in get and newInstance is the contract to keep.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget;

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

/**
 * Keeps no state beyond the ten providers, each assigned once in the constructor and never
 * changed, so one instance can serve any number of get calls.
 */
public final class StoreSimilarContentSectionViewModel_Factory {
  /**
   * The Application comes through a provider like the rest, so which instance it yields is set by
   * the binding, not by this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider;

  private final Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider;

  private final Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider;

  private final Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  public StoreSimilarContentSectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // No null check is made here, so a null provider only surfaces as a NullPointerException when
    // get calls it.
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.buildICQWithRecentDataUseCaseProvider = buildICQWithRecentDataUseCaseProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.filterViewingRestrictionTitleUseCaseProvider = filterViewingRestrictionTitleUseCaseProvider;
    this.getPopularThemeUseCaseProvider = getPopularThemeUseCaseProvider;
    this.filterForLatestChaptersUseCaseProvider = filterForLatestChaptersUseCaseProvider;
    this.getSectionBadgeUseCaseProvider = getSectionBadgeUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * location is taken last here but is the ninth argument passed on, after getPopularThemeUseCase
   * and before filterForLatestChaptersUseCase, because that is where the view model constructor
   * expects it.
   */
  public StoreSimilarContentSectionViewModel get(CoroutineScope parentScope, PresenterSectionItem item,
      String location) {
    // All ten providers are queried on every call and nothing is cached in this factory. Whether
    // repeated calls share dependencies therefore depends on binding scope.
    return newInstance(parentScope, item, applicationProvider.get(), userRepositoryProvider.get(), buildICQWithRecentDataUseCaseProvider.get(), titlesRepositoryProvider.get(), filterViewingRestrictionTitleUseCaseProvider.get(), getPopularThemeUseCaseProvider.get(), location, filterForLatestChaptersUseCaseProvider.get(), getSectionBadgeUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Same as the constructor, exposed statically, so each call returns a new factory holding the
   * given providers.
   */
  public static StoreSimilarContentSectionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new StoreSimilarContentSectionViewModel_Factory(applicationProvider, userRepositoryProvider, buildICQWithRecentDataUseCaseProvider, titlesRepositoryProvider, filterViewingRestrictionTitleUseCaseProvider, getPopularThemeUseCaseProvider, filterForLatestChaptersUseCaseProvider, getSectionBadgeUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Callers holding every dependency can use this directly, and the providers are then not
   * involved.
   */
  public static StoreSimilarContentSectionViewModel newInstance(CoroutineScope parentScope,
      PresenterSectionItem item, Application application, UserRepository userRepository,
      BuildICQWithRecentDataUseCase buildICQWithRecentDataUseCase,
      TitlesRepository titlesRepository,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase,
      GetPopularThemeUseCase getPopularThemeUseCase, String location,
      FilterForLatestChaptersUseCase filterForLatestChaptersUseCase,
      GetSectionBadgeUseCase getSectionBadgeUseCase, AppConfigRepository appConfigRepository,
      ICDClient icdClient) {
    // Each of the thirteen parameters has its own type, so the compiler rejects a misordered
    // argument here.
    return new StoreSimilarContentSectionViewModel(parentScope, item, application, userRepository, buildICQWithRecentDataUseCase, titlesRepository, filterViewingRestrictionTitleUseCase, getPopularThemeUseCase, location, filterForLatestChaptersUseCase, getSectionBadgeUseCase, appConfigRepository, icdClient);
  }
}
