/*
 * Builds StoreTitleInfoViewModel instances from eight providers held since construction. Each get
 * call pulls a value from every provider, in constructor-argument order, and passes them all to
 * newInstance, the one place the constructor is called. The static create method takes the same
 * providers in the same order as the constructor.
 */
package com.weldaren.inkr.reader.presenter.title_info;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase;
import com.weldaren.inkr.reader.domain.use_case.update.UpdateTitleOpenDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreTitleInfoViewModel_Factory implements Factory<StoreTitleInfoViewModel> {
  /**
   * The eight provider fields are set only in the constructor and read on every get call. Their
   * order matches the StoreTitleInfoViewModel constructor parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<UpdateTitleOpenDateUseCase> updateTitleOpenDateUseCaseProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<DeleteUnpublishedChaptersUseCase> deleteUnpublishedChaptersUseCaseProvider;

  public StoreTitleInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<UpdateTitleOpenDateUseCase> updateTitleOpenDateUseCaseProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<DeleteUnpublishedChaptersUseCase> deleteUnpublishedChaptersUseCaseProvider) {
    // Providers are stored, not resolved, so no dependency is obtained until get is called.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.updateTitleOpenDateUseCaseProvider = updateTitleOpenDateUseCaseProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
    this.deleteUnpublishedChaptersUseCaseProvider = deleteUnpublishedChaptersUseCaseProvider;
  }

  @Override
  public StoreTitleInfoViewModel get() {
    // Each call asks every provider again and always builds a new view model, so two get calls
    // give two view models and query the SavedStateHandle provider twice. Whether those view
    // models share a repository or get separate ones depends on how that provider is scoped.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), paymentServiceManagerProvider.get(), updateTitleOpenDateUseCaseProvider.get(), titlesRepositoryProvider.get(), appConfigRepositoryProvider.get(), icdClientProvider.get(), deleteUnpublishedChaptersUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the key module's factory, no instance is cached.
   */
  public static StoreTitleInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<UpdateTitleOpenDateUseCase> updateTitleOpenDateUseCaseProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<DeleteUnpublishedChaptersUseCase> deleteUnpublishedChaptersUseCaseProvider) {
    return new StoreTitleInfoViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, paymentServiceManagerProvider, updateTitleOpenDateUseCaseProvider, titlesRepositoryProvider, appConfigRepositoryProvider, icdClientProvider, deleteUnpublishedChaptersUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, so callers can
   * skip the providers. get delegates here, which keeps construction in one place.
   */
  public static StoreTitleInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, PaymentServiceManager paymentServiceManager,
      UpdateTitleOpenDateUseCase updateTitleOpenDateUseCase, TitlesRepository titlesRepository,
      AppConfigRepository appConfigRepository, ICDClient icdClient,
      DeleteUnpublishedChaptersUseCase deleteUnpublishedChaptersUseCase) {
    return new StoreTitleInfoViewModel(savedStateHandle, userRepository, paymentServiceManager, updateTitleOpenDateUseCase, titlesRepository, appConfigRepository, icdClient, deleteUnpublishedChaptersUseCase);
  }
}
