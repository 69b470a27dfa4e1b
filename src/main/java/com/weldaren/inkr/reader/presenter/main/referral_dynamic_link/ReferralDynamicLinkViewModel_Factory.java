/*
 * Creates ReferralDynamicLinkViewModel instances from six providers: saved state, store
 * transactions, referrals, user, ink configuration and device data. get() resolves each provider
 * in field order and forwards the values to newInstance(), which calls the view model constructor.
 * create() builds the factory from providers, and newInstance() can be called directly with values
 * already resolved.
 */
package com.weldaren.inkr.reader.presenter.main.referral_dynamic_link;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository;
import com.weldaren.inkr.reader.domain.repository.referral.ReferralRepository;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralDynamicLinkViewModel_Factory implements Factory<ReferralDynamicLinkViewModel> {
  /**
   * Holds the saved state source, which is resolved again on every get() like the other five
   * providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreTransactionManager> storeTransactionManagerProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public ReferralDynamicLinkViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeTransactionManagerProvider = storeTransactionManagerProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ReferralDynamicLinkViewModel get() {
    // Providers are called left to right in constructor order, and one that throws stops
    // construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), storeTransactionManagerProvider.get(), referralRepositoryProvider.get(), userRepositoryProvider.get(), getInkConfigUseCaseProvider.get(), deviceRepositoryProvider.get());
  }

  public static ReferralDynamicLinkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Does no checking of its arguments, so a null provider only fails later, when get() calls it.
    return new ReferralDynamicLinkViewModel_Factory(savedStateHandleProvider, storeTransactionManagerProvider, referralRepositoryProvider, userRepositoryProvider, getInkConfigUseCaseProvider, deviceRepositoryProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, bypassing the providers
   * entirely.
   */
  public static ReferralDynamicLinkViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreTransactionManager storeTransactionManager, ReferralRepository referralRepository,
      UserRepository userRepository, GetInkConfigUseCase getInkConfigUseCase,
      DeviceRepository deviceRepository) {
    return new ReferralDynamicLinkViewModel(savedStateHandle, storeTransactionManager, referralRepository, userRepository, getInkConfigUseCase, deviceRepository);
  }
}
