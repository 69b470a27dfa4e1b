/*
 * Builds an ICChallengeRepository from an ICDataTransferService and a SharedPreferencesRepository.
 * The stored providers are resolved only inside get(), service first and preferences second, and
 * the resolved values go to the static provide method. That method forwards them to the
 * HiltHomeRepositoryModule singleton and wraps the result in a non-null check.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltHomeRepositoryModule_ProvideICChallengeRepositoryFactory implements Factory<ICChallengeRepository> {
  private final Provider<ICDataTransferService> icDataTransferServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public HiltHomeRepositoryModule_ProvideICChallengeRepositoryFactory(
      Provider<ICDataTransferService> icDataTransferServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.icDataTransferServiceProvider = icDataTransferServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public ICChallengeRepository get() {
    return provideICChallengeRepository(icDataTransferServiceProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  public static HiltHomeRepositoryModule_ProvideICChallengeRepositoryFactory create(
      Provider<ICDataTransferService> icDataTransferServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    // create() is a plain static alternative to the constructor and takes its arguments in the
    // same order.
    return new HiltHomeRepositoryModule_ProvideICChallengeRepositoryFactory(icDataTransferServiceProvider, sharedPreferencesRepositoryProvider);
  }

  public static ICChallengeRepository provideICChallengeRepository(
      ICDataTransferService icDataTransferService,
      SharedPreferencesRepository sharedPreferencesRepository) {
    // This static method can be called directly with dependencies that are already built,
    // bypassing the providers. The non-null check still applies and throws NullPointerException if
    // the module yields null.
    return Preconditions.checkNotNullFromProvides(HiltHomeRepositoryModule.INSTANCE.provideICChallengeRepository(icDataTransferService, sharedPreferencesRepository));
  }
}
