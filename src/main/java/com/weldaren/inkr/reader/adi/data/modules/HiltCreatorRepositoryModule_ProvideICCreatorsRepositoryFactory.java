/*
 * Supplies ICCreatorsRepository to Dagger by taking an ICDataTransferService from its provider on
 * each get() call and passing it to HiltCreatorRepositoryModule's provideICCreatorsRepository. The
 * static create method builds the factory around the provider, and the static provide method
 * serves callers that already hold the service.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService;
import com.weldaren.inkr.reader.domain.repository.creator.ICCreatorsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltCreatorRepositoryModule_ProvideICCreatorsRepositoryFactory implements Factory<ICCreatorsRepository> {
  private final Provider<ICDataTransferService> icDataTransferServiceProvider;

  public HiltCreatorRepositoryModule_ProvideICCreatorsRepositoryFactory(
      Provider<ICDataTransferService> icDataTransferServiceProvider) {
    this.icDataTransferServiceProvider = icDataTransferServiceProvider;
  }

  @Override
  public ICCreatorsRepository get() {
    // No instance is kept between calls, so each get() resolves the service and runs the module
    // method again.
    return provideICCreatorsRepository(icDataTransferServiceProvider.get());
  }

  public static HiltCreatorRepositoryModule_ProvideICCreatorsRepositoryFactory create(
      Provider<ICDataTransferService> icDataTransferServiceProvider) {
    return new HiltCreatorRepositoryModule_ProvideICCreatorsRepositoryFactory(icDataTransferServiceProvider);
  }

  public static ICCreatorsRepository provideICCreatorsRepository(
      ICDataTransferService icDataTransferService) {
    // A null from the module is turned into an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(HiltCreatorRepositoryModule.INSTANCE.provideICCreatorsRepository(icDataTransferService));
  }
}
