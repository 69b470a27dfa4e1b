/*
 * Builds EarnInkViewModel instances for Dagger from five dependencies: the Application, the ink
 * and FWA config use cases, the user repository and the shareable URL service. The factory holds a
 * Provider for each, set once in the constructor or through create(), and resolves them only when
 * get() is called, so nothing is looked up while the graph is being wired. get() and newInstance()
 * both end in the same constructor call, so the argument order here must match EarnInkViewModel's
 * constructor.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink;

import android.app.Application;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.service.ShareableURLGenerationService;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnInkViewModel_Factory implements Factory<EarnInkViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShareableURLGenerationService> shareableURLGenerationServiceProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  /**
   * Providers are stored as given; a null one fails only later, when get() calls it.
   */
  public EarnInkViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShareableURLGenerationService> shareableURLGenerationServiceProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shareableURLGenerationServiceProvider = shareableURLGenerationServiceProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
  }

  @Override
  public EarnInkViewModel get() {
    // Each call asks every provider once, in constructor order, and returns a new view model; the
    // factory itself keeps no instance between calls.
    return newInstance(applicationProvider.get(), getInkConfigUseCaseProvider.get(), userRepositoryProvider.get(), shareableURLGenerationServiceProvider.get(), getFWAConfigUseCaseProvider.get());
  }

  public static EarnInkViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShareableURLGenerationService> shareableURLGenerationServiceProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider) {
    return new EarnInkViewModel_Factory(applicationProvider, getInkConfigUseCaseProvider, userRepositoryProvider, shareableURLGenerationServiceProvider, getFWAConfigUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, with no providers involved; get() routes through
   * here so both paths construct it identically.
   */
  public static EarnInkViewModel newInstance(Application application,
      GetInkConfigUseCase getInkConfigUseCase, UserRepository userRepository,
      ShareableURLGenerationService shareableURLGenerationService,
      GetFWAConfigUseCase getFWAConfigUseCase) {
    return new EarnInkViewModel(application, getInkConfigUseCase, userRepository, shareableURLGenerationService, getFWAConfigUseCase);
  }
}
