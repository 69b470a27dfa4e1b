/*
 * Builds StoreSneakPeekSectionViewModel instances by combining four per-call arguments with
 * thirteen dependencies held as javax.inject Providers. The constructor, or the static create
 * method, only stores the providers, and nothing is resolved until get runs. get then pulls one
 * value from every provider and hands everything to newInstance. newInstance calls the view model
 * constructor in a fixed argument order that interleaves the per-call values with the resolved
 * dependencies. StoreSneakPeekSectionViewModel_Factory_Impl wraps this class and calls get from
 * its create method.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.coming_soon;

import android.app.Application;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.BuildICQWithRecentDataUseCase;
import com.weldaren.inkr.reader.domain.use_case.home.FilterForLatestChaptersUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase;
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreSneakPeekSectionViewModel_Factory {
  /**
   * Resolved into the second view-model argument, placed between parentScope and item rather than
   * grouped with the other dependencies.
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

  /**
   * These four type arguments must stay identical to those in the constructor, create and
   * newInstance, and to the view model's own parameter. Otherwise the assignments and the call in
   * newInstance no longer compile.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider;

  /**
   * Its parameter type SubscribedTitleAddingParam is the same as the library repository's second
   * type argument.
   */
  private final Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider;

  /**
   * Uses GeneralRemovalParam, which is the library repository's third type argument.
   */
  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseProvider;

  /**
   * Last dependency, and its value is also the last argument passed to the view model.
   */
  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores each provider as given, without calling it or checking for null. A null provider only
   * surfaces as a NullPointerException when get calls it.
   */
  public StoreSneakPeekSectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider,
      Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseProvider,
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
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.addToSubscribeTitleUseCaseProvider = addToSubscribeTitleUseCaseProvider;
    this.removeTitleUseCaseProvider = removeTitleUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Takes the four values only the caller knows at creation time, and every other argument comes
   * from a provider. Each provider is called exactly once per invocation, so whether two view
   * models share a dependency instance depends on how those providers behave.
   */
  public StoreSneakPeekSectionViewModel get(CoroutineScope parentScope,
      PresenterSectionItem item, String location,
      StoreCatalogSearchType storeCatalogSearchType) {
    // Ordering example: parentScope goes first, then the resolved Application, then item, location
    // and storeCatalogSearchType. Only after those come the twelve remaining dependencies,
    // matching the newInstance signature position for position.
    return newInstance(parentScope, applicationProvider.get(), item, location, storeCatalogSearchType, userRepositoryProvider.get(), titlesRepositoryProvider.get(), filterViewingRestrictionTitleUseCaseProvider.get(), getPopularThemeUseCaseProvider.get(), buildICQWithRecentDataUseCaseProvider.get(), filterForLatestChaptersUseCaseProvider.get(), getSectionBadgeUseCaseProvider.get(), appConfigRepositoryProvider.get(), libraryTitlesRepositoryProvider.get(), addToSubscribeTitleUseCaseProvider.get(), removeTitleUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static StoreSneakPeekSectionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetPopularThemeUseCase> getPopularThemeUseCaseProvider,
      Provider<BuildICQWithRecentDataUseCase> buildICQWithRecentDataUseCaseProvider,
      Provider<FilterForLatestChaptersUseCase> filterForLatestChaptersUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    // Returns a new factory on each call, and nothing is cached here.
    return new StoreSneakPeekSectionViewModel_Factory(applicationProvider, userRepositoryProvider, titlesRepositoryProvider, filterViewingRestrictionTitleUseCaseProvider, getPopularThemeUseCaseProvider, buildICQWithRecentDataUseCaseProvider, filterForLatestChaptersUseCaseProvider, getSectionBadgeUseCaseProvider, appConfigRepositoryProvider, libraryTitlesRepositoryProvider, addToSubscribeTitleUseCaseProvider, removeTitleUseCaseProvider, icdClientProvider);
  }

  /**
   * Builds the view model from already-resolved values, so a caller that already holds the
   * instances can skip providers entirely. Within this document, get is its only caller.
   */
  public static StoreSneakPeekSectionViewModel newInstance(CoroutineScope parentScope,
      Application application, PresenterSectionItem item, String location,
      StoreCatalogSearchType storeCatalogSearchType, UserRepository userRepository,
      TitlesRepository titlesRepository,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase,
      GetPopularThemeUseCase getPopularThemeUseCase,
      BuildICQWithRecentDataUseCase buildICQWithRecentDataUseCase,
      FilterForLatestChaptersUseCase filterForLatestChaptersUseCase,
      GetSectionBadgeUseCase getSectionBadgeUseCase, AppConfigRepository appConfigRepository,
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> libraryTitlesRepository,
      AddTitleUseCase<SubscribedTitleAddingParam> addToSubscribeTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeTitleUseCase, ICDClient icdClient) {
    // Passes seventeen arguments in the order the view model constructor declares them. Any change
    // to that constructor must be mirrored here and in get, and, for the per-call values, in the
    // Impl's create signature.
    return new StoreSneakPeekSectionViewModel(parentScope, application, item, location, storeCatalogSearchType, userRepository, titlesRepository, filterViewingRestrictionTitleUseCase, getPopularThemeUseCase, buildICQWithRecentDataUseCase, filterForLatestChaptersUseCase, getSectionBadgeUseCase, appConfigRepository, libraryTitlesRepository, addToSubscribeTitleUseCase, removeTitleUseCase, icdClient);
  }
}
