/*
 * Builds CreatorWorksSectionEmbedViewModel instances by combining two per-call arguments, a parent
 * coroutine scope and a section payload, with six services taken from injected providers. The
 * constructor only stores the providers and resolves nothing. get asks each provider for a value
 * and hands all eight arguments to newInstance, which calls the view model constructor. create is
 * a static wrapper around the constructor.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;
import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CreatorWorksSectionEmbedViewModel_Factory {
  /**
   * Providers are stored instead of their values, so each service is looked up when get runs
   * rather than when this factory is built.
   */
  private final Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider;

  private final Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Parameter order here, in create and in get must stay aligned, because every parameter is a
   * Provider and a swap between two of them would only fail at the call to get.
   */
  public CreatorWorksSectionEmbedViewModel_Factory(
      Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.systemBadgeDisplayRepositoryProvider = systemBadgeDisplayRepositoryProvider;
    this.filterViewingRestrictionTitleUseCaseProvider = filterViewingRestrictionTitleUseCaseProvider;
    this.getSectionBadgeUseCaseProvider = getSectionBadgeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Each call pulls a fresh value from every provider. Whether two view models end up sharing a
   * repository or client therefore depends on how each provider was bound, not on this method.
   */
  public CreatorWorksSectionEmbedViewModel get(CoroutineScope parentScope, SectionPayload sectionPayload) {
    return newInstance(parentScope, sectionPayload, systemBadgeDisplayRepositoryProvider.get(), filterViewingRestrictionTitleUseCaseProvider.get(), getSectionBadgeUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order, so callers can build the
   * factory without calling new directly.
   */
  public static CreatorWorksSectionEmbedViewModel_Factory create(
      Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new CreatorWorksSectionEmbedViewModel_Factory(systemBadgeDisplayRepositoryProvider, filterViewingRestrictionTitleUseCaseProvider, getSectionBadgeUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Takes already-built services instead of providers, so a view model can be made without any
   * injection setup. The scope and payload come first, followed by the six services in the order
   * the view model constructor expects.
   */
  public static CreatorWorksSectionEmbedViewModel newInstance(CoroutineScope parentScope,
      SectionPayload sectionPayload, SystemBadgeDisplayRepository systemBadgeDisplayRepository,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase,
      GetSectionBadgeUseCase getSectionBadgeUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient) {
    return new CreatorWorksSectionEmbedViewModel(parentScope, sectionPayload, systemBadgeDisplayRepository, filterViewingRestrictionTitleUseCase, getSectionBadgeUseCase, userRepository, appConfigRepository, icdClient);
  }
}
