/*
 * Builds the account-section view model with assisted injection. Six dependencies come from Dagger
 * providers stored in the fields, while the parent coroutine scope arrives only at call time
 * through get(parentScope). Because get needs that runtime argument, callers reach this class
 * through the Impl wrapper, which exposes the view model's own Factory interface. newInstance
 * fixes the constructor's argument order, with the scope placed second.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section;

import android.app.Application;
import android.content.Context;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.presenter.account.CalculateSubscriptionExtraTypeUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MeAccountSectionViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CalculateSubscriptionExtraTypeUseCase> calculateSubscriptionExtraTypeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only the providers are stored. None is resolved here, so building the factory does not require
   * those dependencies to exist yet.
   */
  public MeAccountSectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CalculateSubscriptionExtraTypeUseCase> calculateSubscriptionExtraTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<Context> contextProvider) {
    this.applicationProvider = applicationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.calculateSubscriptionExtraTypeUseCaseProvider = calculateSubscriptionExtraTypeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves every provider again and joins the results with the given scope. Two calls
   * with different scopes therefore produce two separate view models, and this class caches
   * nothing.
   */
  public MeAccountSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(applicationProvider.get(), parentScope, getUserUseCaseProvider.get(), calculateSubscriptionExtraTypeUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static creator that does the same wiring as the constructor.
   */
  public static MeAccountSectionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CalculateSubscriptionExtraTypeUseCase> calculateSubscriptionExtraTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MeAccountSectionViewModel_Factory(applicationProvider, getUserUseCaseProvider, calculateSubscriptionExtraTypeUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider, contextProvider);
  }

  /**
   * The parameter order must match the view model's constructor: application, then scope, then the
   * remaining dependencies. If the constructor changes, this method and the call in get must
   * change with it.
   */
  public static MeAccountSectionViewModel newInstance(Application application,
      CoroutineScope parentScope, GetUserUseCase getUserUseCase,
      CalculateSubscriptionExtraTypeUseCase calculateSubscriptionExtraTypeUseCase,
      UserRepository userRepository, AppConfigRepository appConfigRepository, Context context) {
    return new MeAccountSectionViewModel(application, parentScope, getUserUseCase, calculateSubscriptionExtraTypeUseCase, userRepository, appConfigRepository, context);
  }
}
