/*
 * Builds the store prominent home section view model by mixing two arguments supplied at call time
 * with nine dependencies taken from injected providers. create only stores the providers, and
 * nothing is resolved until get runs, which asks each provider once and passes everything to
 * newInstance. newInstance calls the constructor with all eleven arguments in that constructor's
 * order, with the call-time scope first and the placement data fourth.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home;

import android.app.Application;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreProminentListByAudiencesUseCase;
import com.weldaren.inkr.reader.domain.use_case.contentful.GetWelcomeProminentListUseCase;
import com.weldaren.inkr.reader.flutter.gem_catalog.GemCatalogRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreProminentHomeSectionEmbedViewModelImpl_Factory {
  /**
   * Each provider is queried once per get call, and whether that gives a shared or a new instance
   * depends on how the provider is bound.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetStoreProminentListByAudiencesUseCase> getStoreProminentListByAudiencesUseCaseProvider;

  private final Provider<GetWelcomeProminentListUseCase> getWelcomeProminentListUseCaseProvider;

  private final Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GemCatalogRepository> gemCatalogRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  public StoreProminentHomeSectionEmbedViewModelImpl_Factory(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<GetStoreProminentListByAudiencesUseCase> getStoreProminentListByAudiencesUseCaseProvider,
      Provider<GetWelcomeProminentListUseCase> getWelcomeProminentListUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GemCatalogRepository> gemCatalogRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.getStoreProminentListByAudiencesUseCaseProvider = getStoreProminentListByAudiencesUseCaseProvider;
    this.getWelcomeProminentListUseCaseProvider = getWelcomeProminentListUseCaseProvider;
    this.getSectionBadgeUseCaseProvider = getSectionBadgeUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gemCatalogRepositoryProvider = gemCatalogRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * parentScope and data come from the caller while every other argument is drawn from a provider.
   * The argument order must match newInstance exactly: application and gson sit between the scope
   * and the placement data.
   */
  public StoreProminentHomeSectionEmbedViewModelImpl get(CoroutineScope parentScope,
      SectionItemType.StoreHome.HomeProminentPlacement data) {
    return newInstance(parentScope, applicationProvider.get(), gsonProvider.get(), data, getStoreProminentListByAudiencesUseCaseProvider.get(), getWelcomeProminentListUseCaseProvider.get(), getSectionBadgeUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), userRepositoryProvider.get(), gemCatalogRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory resolves no dependencies.
   */
  public static StoreProminentHomeSectionEmbedViewModelImpl_Factory create(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<GetStoreProminentListByAudiencesUseCase> getStoreProminentListByAudiencesUseCaseProvider,
      Provider<GetWelcomeProminentListUseCase> getWelcomeProminentListUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GemCatalogRepository> gemCatalogRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new StoreProminentHomeSectionEmbedViewModelImpl_Factory(applicationProvider, gsonProvider, getStoreProminentListByAudiencesUseCaseProvider, getWelcomeProminentListUseCaseProvider, getSectionBadgeUseCaseProvider, sharedPreferencesRepositoryProvider, userRepositoryProvider, gemCatalogRepositoryProvider, icdClientProvider);
  }

  /**
   * Takes already-built dependencies and passes them through in the same order, so it can
   * construct the view model without any provider.
   */
  public static StoreProminentHomeSectionEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      Application application, Gson gson, SectionItemType.StoreHome.HomeProminentPlacement data,
      GetStoreProminentListByAudiencesUseCase getStoreProminentListByAudiencesUseCase,
      GetWelcomeProminentListUseCase getWelcomeProminentListUseCase,
      GetSectionBadgeUseCase getSectionBadgeUseCase,
      SharedPreferencesRepository sharedPreferencesRepository, UserRepository userRepository,
      GemCatalogRepository gemCatalogRepository, ICDClient icdClient) {
    return new StoreProminentHomeSectionEmbedViewModelImpl(parentScope, application, gson, data, getStoreProminentListByAudiencesUseCase, getWelcomeProminentListUseCase, getSectionBadgeUseCase, sharedPreferencesRepository, userRepository, gemCatalogRepository, icdClient);
  }
}
