/*
 * Builds a view model for the from-creator section by combining values the caller passes in at
 * runtime with services fetched from injected providers. The caller supplies the parent scope, the
 * section data, the three strings and a flow of creator results; the application and six further
 * services come from the providers stored here. get asks each provider for a value at call time
 * and passes everything to newInstance, which calls the view model constructor. create and the
 * public constructor both only store the seven providers.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.from_creator;

import android.app.Application;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase;
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionData;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class StoreFromCreatorSectionEmbedViewModelImpl_Factory {
  /**
   * Each provider is queried once per get call; whether it returns a new or a shared object
   * depends on how it was bound, not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider;

  private final Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  public StoreFromCreatorSectionEmbedViewModelImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    // Stores each provider as given, with no null checks, so a missing provider only fails later,
    // when get calls it.
    this.applicationProvider = applicationProvider;
    this.filterViewingRestrictionTitleUseCaseProvider = filterViewingRestrictionTitleUseCaseProvider;
    this.getSectionBadgeUseCaseProvider = getSectionBadgeUseCaseProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  public StoreFromCreatorSectionEmbedViewModelImpl get(CoroutineScope parentScope,
      StoreRelatedSectionData.FromCreator model, String sectionTitle, String sectionSubTitleId, String sectionId,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    // The arguments follow the constructor's order: first the application, then the six
    // caller-supplied values, then the six remaining services; a swap between the three String
    // parameters would still compile, so this order must match the constructor exactly.
    return newInstance(applicationProvider.get(), parentScope, model, sectionTitle, sectionSubTitleId, sectionId, ikCreatorFlow, filterViewingRestrictionTitleUseCaseProvider.get(), getSectionBadgeUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Does the same as the public constructor and is kept as a static entry point that takes the
   * same seven providers in the same order.
   */
  public static StoreFromCreatorSectionEmbedViewModelImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider,
      Provider<GetSectionBadgeUseCase> getSectionBadgeUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new StoreFromCreatorSectionEmbedViewModelImpl_Factory(applicationProvider, filterViewingRestrictionTitleUseCaseProvider, getSectionBadgeUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, userRepositoryProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Takes every dependency as a ready value, so the view model can be built directly without any
   * providers; it only forwards to the constructor in the same argument order.
   */
  public static StoreFromCreatorSectionEmbedViewModelImpl newInstance(Application application,
      CoroutineScope parentScope, StoreRelatedSectionData.FromCreator model, String sectionTitle,
      String sectionSubTitleId, String sectionId,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase,
      GetSectionBadgeUseCase getSectionBadgeUseCase,
      SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      UserRepository userRepository, AppConfigRepository appConfigRepository,
      ICDClient icdClient) {
    return new StoreFromCreatorSectionEmbedViewModelImpl(application, parentScope, model, sectionTitle, sectionSubTitleId, sectionId, ikCreatorFlow, filterViewingRestrictionTitleUseCase, getSectionBadgeUseCase, badgeSystemBadgeDisplayRepository, userRepository, appConfigRepository, icdClient);
  }
}
