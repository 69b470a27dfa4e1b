/*
 * Builds StoreBrowseSectionViewV2ViewModel instances by merging five per-call values (parent
 * coroutine scope, search type, explicit flag, deep link, title ids) with the Application, six use
 * cases and two repositories taken from injected providers. create and the constructor store the
 * nine providers. get resolves each one and passes everything to newInstance, which calls the view
 * model constructor. Between calls, the factory keeps no state other than the held providers.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import android.app.Application;

import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink;
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreFilteredTitlesUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreExploreMoreTitlesUseCase;
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.SearchStoreExploreDetailUseCase;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreBrowseSectionViewV2ViewModel_Factory {
  /**
   * Nine provider fields, one per injected dependency. None of them is read until get runs.
   */
  private final Provider<StoreExploreMoreTitlesUseCase> storeExploreMoreTitlesUseCaseProvider;

  private final Provider<StoreFilteredTitlesUseCase> storeFilteredTitlesUseCaseProvider;

  private final Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The field is named getContextBadgeUseCaseProvider but holds a GetSectionBadgeUseCase provider.
   * Its value reaches the constructor through the getContextBadgeUseCase parameter.
   */
  private final Provider<GetSectionBadgeUseCase> getContextBadgeUseCaseProvider;

  private final Provider<SearchStoreExploreDetailUseCase> searchStoreExploreDetailUseCaseProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> storeFilterViewingRestrictionTitleUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public StoreBrowseSectionViewV2ViewModel_Factory(
      Provider<StoreExploreMoreTitlesUseCase> storeExploreMoreTitlesUseCaseProvider,
      Provider<StoreFilteredTitlesUseCase> storeFilteredTitlesUseCaseProvider,
      Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<GetSectionBadgeUseCase> getContextBadgeUseCaseProvider,
      Provider<SearchStoreExploreDetailUseCase> searchStoreExploreDetailUseCaseProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> storeFilterViewingRestrictionTitleUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    // The constructor only keeps the providers as given; resolving happens in get. A dependency
    // that cannot be built therefore surfaces when a view model is requested, not when the factory
    // is made.
    this.storeExploreMoreTitlesUseCaseProvider = storeExploreMoreTitlesUseCaseProvider;
    this.storeFilteredTitlesUseCaseProvider = storeFilteredTitlesUseCaseProvider;
    this.storeGetCustomFilterByIdUseCaseProvider = storeGetCustomFilterByIdUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.getContextBadgeUseCaseProvider = getContextBadgeUseCaseProvider;
    this.searchStoreExploreDetailUseCaseProvider = searchStoreExploreDetailUseCaseProvider;
    this.storeFilterViewingRestrictionTitleUseCaseProvider = storeFilterViewingRestrictionTitleUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Per-call arguments and provider values are interleaved to match the constructor. The order is
   * parentScope, type, shouldFilterExplicit, titleListingDeepLink, then three use cases and the
   * Application, then the badge use case and titleIds, and finally the remaining two use cases and
   * two repositories. Each provider is asked once per call.
   */
  public StoreBrowseSectionViewV2ViewModel get(CoroutineScope parentScope,
      StoreCatalogSearchType type, boolean shouldFilterExplicit,
      TitleListingDeepLink titleListingDeepLink, List<String> titleIds) {
    // The parentScope and titleIds passed in reach the view model unchanged; this factory neither
    // creates nor cancels the scope and neither copies nor checks the list.
    return newInstance(parentScope, type, shouldFilterExplicit, titleListingDeepLink, storeExploreMoreTitlesUseCaseProvider.get(), storeFilteredTitlesUseCaseProvider.get(), storeGetCustomFilterByIdUseCaseProvider.get(), applicationProvider.get(), getContextBadgeUseCaseProvider.get(), titleIds, searchStoreExploreDetailUseCaseProvider.get(), storeFilterViewingRestrictionTitleUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * A static entry point equal to calling the constructor with the same nine providers in the same
   * order.
   */
  public static StoreBrowseSectionViewV2ViewModel_Factory create(
      Provider<StoreExploreMoreTitlesUseCase> storeExploreMoreTitlesUseCaseProvider,
      Provider<StoreFilteredTitlesUseCase> storeFilteredTitlesUseCaseProvider,
      Provider<StoreGetCustomFilterByIdUseCase> storeGetCustomFilterByIdUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<GetSectionBadgeUseCase> getContextBadgeUseCaseProvider,
      Provider<SearchStoreExploreDetailUseCase> searchStoreExploreDetailUseCaseProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> storeFilterViewingRestrictionTitleUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new StoreBrowseSectionViewV2ViewModel_Factory(storeExploreMoreTitlesUseCaseProvider, storeFilteredTitlesUseCaseProvider, storeGetCustomFilterByIdUseCaseProvider, applicationProvider, getContextBadgeUseCaseProvider, searchStoreExploreDetailUseCaseProvider, storeFilterViewingRestrictionTitleUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the providers. Every argument goes to the constructor
   * unchanged and in the same order, so a change to the view model constructor must be mirrored
   * here and in get.
   */
  public static StoreBrowseSectionViewV2ViewModel newInstance(CoroutineScope parentScope,
      StoreCatalogSearchType type, boolean shouldFilterExplicit,
      TitleListingDeepLink titleListingDeepLink,
      StoreExploreMoreTitlesUseCase storeExploreMoreTitlesUseCase,
      StoreFilteredTitlesUseCase storeFilteredTitlesUseCase,
      StoreGetCustomFilterByIdUseCase storeGetCustomFilterByIdUseCase, Application application,
      GetSectionBadgeUseCase getContextBadgeUseCase, List<String> titleIds,
      SearchStoreExploreDetailUseCase searchStoreExploreDetailUseCase,
      StoreFilterViewingRestrictionTitleUseCase storeFilterViewingRestrictionTitleUseCase,
      UserRepository userRepository, AppConfigRepository appConfigRepository) {
    return new StoreBrowseSectionViewV2ViewModel(parentScope, type, shouldFilterExplicit, titleListingDeepLink, storeExploreMoreTitlesUseCase, storeFilteredTitlesUseCase, storeGetCustomFilterByIdUseCase, application, getContextBadgeUseCase, titleIds, searchStoreExploreDetailUseCase, storeFilterViewingRestrictionTitleUseCase, userRepository, appConfigRepository);
  }
}
