/*
 * Supplies a CMSMetaRepository built from a CMSDataTransferService. get() resolves the service
 * provider, and the static provide method asks the HiltMetaRepositoryModule singleton for the
 * repository and checks that the result is not null.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService;
import com.weldaren.inkr.reader.domain.repository.meta.CMSMetaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMetaRepositoryModule_ProvideCMSMetaRepositoryFactory implements Factory<CMSMetaRepository> {
  private final Provider<CMSDataTransferService> cmsDataTransferServiceProvider;

  public HiltMetaRepositoryModule_ProvideCMSMetaRepositoryFactory(
      Provider<CMSDataTransferService> cmsDataTransferServiceProvider) {
    // Only the provider is kept, so the service is not obtained until the first get() call.
    this.cmsDataTransferServiceProvider = cmsDataTransferServiceProvider;
  }

  @Override
  public CMSMetaRepository get() {
    // Each call resolves the service again and asks the module again, because no repository is
    // held here.
    return provideCMSMetaRepository(cmsDataTransferServiceProvider.get());
  }

  public static HiltMetaRepositoryModule_ProvideCMSMetaRepositoryFactory create(
      Provider<CMSDataTransferService> cmsDataTransferServiceProvider) {
    return new HiltMetaRepositoryModule_ProvideCMSMetaRepositoryFactory(cmsDataTransferServiceProvider);
  }

  public static CMSMetaRepository provideCMSMetaRepository(
      CMSDataTransferService cmsDataTransferService) {
    return Preconditions.checkNotNullFromProvides(HiltMetaRepositoryModule.INSTANCE.provideCMSMetaRepository(cmsDataTransferService));
  }
}
