/*
 * Builds SubscribedTitlesViewModel instances for Dagger from seven providers: a subscribed-title
 * LibraryTitlesRepository, an UpdateTitlesToAppSyncUseCase, the user, badge and app-config
 * repositories, a CalculateIESavingUseCase and an ICDClient. create() stores the providers in a
 * new factory. Each get() resolves all seven providers and forwards the results, in constructor
 * order, to newInstance(), which calls the constructor directly. Because the factory keeps
 * providers rather than values, every view model receives whatever each provider's scope yields at
 * the moment it is created.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.UpdateTitlesToAppSyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribedTitlesViewModel_Factory implements Factory<SubscribedTitlesViewModel> {
  /**
   * The type arguments are part of the binding key. Only a repository bound for synced subscribed
   * titles, subscribed-title adding params, general removal params and the subscribed sort option
   * satisfies this field; the same repository type with other arguments is a separate binding.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider;

  /**
   * Likewise keyed by its type arguments: only the use case bound with subscribed-title adding
   * params and general sync adding params fits here.
   */
  private final Provider<UpdateTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>> updateToAppSyncUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Only stores the providers. Nothing is fetched until get() runs, so building the factory does
   * no dependency work.
   */
  public SubscribedTitlesViewModel_Factory(
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UpdateTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>> updateToAppSyncUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.updateToAppSyncUseCaseProvider = updateToAppSyncUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public SubscribedTitlesViewModel get() {
    // Each provider is called once per get(), in parameter order. An exception from any of them
    // propagates out of get() and no view model is created.
    return newInstance(libraryTitlesRepositoryProvider.get(), updateToAppSyncUseCaseProvider.get(), userRepositoryProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get());
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same seven
   * providers.
   */
  public static SubscribedTitlesViewModel_Factory create(
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<UpdateTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>> updateToAppSyncUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider) {
    return new SubscribedTitlesViewModel_Factory(libraryTitlesRepositoryProvider, updateToAppSyncUseCaseProvider, userRepositoryProvider, badgeSystemBadgeDisplayRepositoryProvider, calculateIESavingUseCaseProvider, appConfigRepositoryProvider, icdClientProvider);
  }

  /**
   * Lets code that already holds all seven dependencies build the view model without providers; it
   * passes them through unchanged.
   */
  public static SubscribedTitlesViewModel newInstance(
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> libraryTitlesRepository,
      UpdateTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam> updateToAppSyncUseCase,
      UserRepository userRepository, SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
      CalculateIESavingUseCase calculateIESavingUseCase, AppConfigRepository appConfigRepository,
      ICDClient icdClient) {
    return new SubscribedTitlesViewModel(libraryTitlesRepository, updateToAppSyncUseCase, userRepository, badgeSystemBadgeDisplayRepository, calculateIESavingUseCase, appConfigRepository, icdClient);
  }
}
