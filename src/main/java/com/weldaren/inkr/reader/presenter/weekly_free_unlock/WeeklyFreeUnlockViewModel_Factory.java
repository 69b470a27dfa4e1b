/*
 * Builds WeeklyFreeUnlockViewModel instances from five dependency providers held by the factory.
 * create() only wraps the providers without resolving them; each get() then pulls a value from
 * every provider, in constructor order, and hands them to newInstance(), which calls the view
 * model constructor directly. The factory caches nothing itself, so whether two view models share
 * a repository or client depends only on how each provider is scoped.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyFreeUnlockViewModel_Factory implements Factory<WeeklyFreeUnlockViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is built until get() runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider;

  public WeeklyFreeUnlockViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkIsInkrExtraUserUseCaseProvider = checkIsInkrExtraUserUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
    this.filterViewingRestrictionTitleUseCaseProvider = filterViewingRestrictionTitleUseCaseProvider;
  }

  /**
   * Every call resolves all five providers and makes exactly one new view model; if a provider
   * throws, the providers before it have already been resolved but the constructor never runs.
   */
  @Override
  public WeeklyFreeUnlockViewModel get() {
    return newInstance(userRepositoryProvider.get(), checkIsInkrExtraUserUseCaseProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get(), filterViewingRestrictionTitleUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; the five providers must be passed in the same order
   * that get() later resolves them.
   */
  public static WeeklyFreeUnlockViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<StoreFilterViewingRestrictionTitleUseCase> filterViewingRestrictionTitleUseCaseProvider) {
    return new WeeklyFreeUnlockViewModel_Factory(userRepositoryProvider, checkIsInkrExtraUserUseCaseProvider, appConfigRepositoryProvider, icdClientProvider, filterViewingRestrictionTitleUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model without providers; the
   * argument order mirrors the view model constructor.
   */
  public static WeeklyFreeUnlockViewModel newInstance(UserRepository userRepository,
      CheckIsInkrExtraUserUseCase checkIsInkrExtraUserUseCase,
      AppConfigRepository appConfigRepository, ICDClient icdClient,
      StoreFilterViewingRestrictionTitleUseCase filterViewingRestrictionTitleUseCase) {
    return new WeeklyFreeUnlockViewModel(userRepository, checkIsInkrExtraUserUseCase, appConfigRepository, icdClient, filterViewingRestrictionTitleUseCase);
  }
}
