/*
 * Creates UpdateTitleViewModel objects from eight injected providers: the Application, three
 * update-title use cases, the app-config and user repositories, a subscription-state use case and
 * a PaymentServiceManager. Construction only stores the providers, and values are obtained when
 * get runs. get draws one value from each provider and forwards them by position to newInstance,
 * which invokes the view model constructor. create mirrors the constructor as a static method.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update;

import android.app.Application;

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase;
import com.weldaren.inkr.reader.domain.use_case.update.ClearAllTitlesNewChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.update.GetUpdateTitlesUseCase;
import com.weldaren.inkr.reader.domain.use_case.update.RefreshUpdateTitlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTitleViewModel_Factory implements Factory<UpdateTitleViewModel> {
  /**
   * Providers are kept unresolved, so creating the factory triggers no dependency construction;
   * each field is read only inside get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetUpdateTitlesUseCase> getUpdateTitlesUseCaseProvider;

  private final Provider<ClearAllTitlesNewChapterUseCase> clearAllTitlesNewChapterUseCaseProvider;

  private final Provider<RefreshUpdateTitlesUseCase> refreshUpdateTitlesUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  /**
   * Stores each provider without calling it; none is checked for null here, so a null provider
   * fails only when get first uses it.
   */
  public UpdateTitleViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetUpdateTitlesUseCase> getUpdateTitlesUseCaseProvider,
      Provider<ClearAllTitlesNewChapterUseCase> clearAllTitlesNewChapterUseCaseProvider,
      Provider<RefreshUpdateTitlesUseCase> refreshUpdateTitlesUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.getUpdateTitlesUseCaseProvider = getUpdateTitlesUseCaseProvider;
    this.clearAllTitlesNewChapterUseCaseProvider = clearAllTitlesNewChapterUseCaseProvider;
    this.refreshUpdateTitlesUseCaseProvider = refreshUpdateTitlesUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSubscriptionStateUseCaseProvider = getSubscriptionStateUseCaseProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
  }

  /**
   * Calls every provider's get on each invocation, in constructor parameter order, and builds a
   * fresh UpdateTitleViewModel through newInstance. This factory keeps no reference to the result,
   * so any reuse across calls must come from the caller.
   */
  @Override
  public UpdateTitleViewModel get() {
    return newInstance(applicationProvider.get(), getUpdateTitlesUseCaseProvider.get(), clearAllTitlesNewChapterUseCaseProvider.get(), refreshUpdateTitlesUseCaseProvider.get(), appConfigRepositoryProvider.get(), userRepositoryProvider.get(), getSubscriptionStateUseCaseProvider.get(), paymentServiceManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor; because arguments are forwarded by position, the
   * parameter order must match the constructor's.
   */
  public static UpdateTitleViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetUpdateTitlesUseCase> getUpdateTitlesUseCaseProvider,
      Provider<ClearAllTitlesNewChapterUseCase> clearAllTitlesNewChapterUseCaseProvider,
      Provider<RefreshUpdateTitlesUseCase> refreshUpdateTitlesUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider) {
    return new UpdateTitleViewModel_Factory(applicationProvider, getUpdateTitlesUseCaseProvider, clearAllTitlesNewChapterUseCaseProvider, refreshUpdateTitlesUseCaseProvider, appConfigRepositoryProvider, userRepositoryProvider, getSubscriptionStateUseCaseProvider, paymentServiceManagerProvider);
  }

  /**
   * Bypasses providers entirely for callers that hold resolved dependencies. A new
   * UpdateTitleViewModel constructor parameter needs matching changes here and in the field list,
   * the constructor, create and get, or these call sites stop compiling.
   */
  public static UpdateTitleViewModel newInstance(Application application,
      GetUpdateTitlesUseCase getUpdateTitlesUseCase,
      ClearAllTitlesNewChapterUseCase clearAllTitlesNewChapterUseCase,
      RefreshUpdateTitlesUseCase refreshUpdateTitlesUseCase,
      AppConfigRepository appConfigRepository, UserRepository userRepository,
      GetSubscriptionStateUseCase getSubscriptionStateUseCase,
      PaymentServiceManager paymentServiceManager) {
    return new UpdateTitleViewModel(application, getUpdateTitlesUseCase, clearAllTitlesNewChapterUseCase, refreshUpdateTitlesUseCase, appConfigRepository, userRepository, getSubscriptionStateUseCase, paymentServiceManager);
  }
}
