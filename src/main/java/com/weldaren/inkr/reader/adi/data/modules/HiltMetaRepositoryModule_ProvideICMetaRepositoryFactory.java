/*
 * Supplies an ICMetaRepository built from a GenreStorage and an ICDataTransferService. get()
 * resolves the genre storage before the transfer service, matching the parameter order of the
 * module method. The static provide method delegates to the HiltMetaRepositoryModule singleton and
 * puts a non-null check on what comes back.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService;
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage;
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMetaRepositoryModule_ProvideICMetaRepositoryFactory implements Factory<ICMetaRepository> {
  private final Provider<GenreStorage> genreStorageProvider;

  private final Provider<ICDataTransferService> icDataTransferServiceProvider;

  public HiltMetaRepositoryModule_ProvideICMetaRepositoryFactory(
      Provider<GenreStorage> genreStorageProvider,
      Provider<ICDataTransferService> icDataTransferServiceProvider) {
    this.genreStorageProvider = genreStorageProvider;
    this.icDataTransferServiceProvider = icDataTransferServiceProvider;
  }

  @Override
  public ICMetaRepository get() {
    // Java evaluates arguments left to right, so if resolving the genre storage throws, the
    // transfer service provider is never called.
    return provideICMetaRepository(genreStorageProvider.get(), icDataTransferServiceProvider.get());
  }

  public static HiltMetaRepositoryModule_ProvideICMetaRepositoryFactory create(
      Provider<GenreStorage> genreStorageProvider,
      Provider<ICDataTransferService> icDataTransferServiceProvider) {
    return new HiltMetaRepositoryModule_ProvideICMetaRepositoryFactory(genreStorageProvider, icDataTransferServiceProvider);
  }

  public static ICMetaRepository provideICMetaRepository(GenreStorage genreStorage,
      ICDataTransferService icDataTransferService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HiltMetaRepositoryModule.INSTANCE.provideICMetaRepository(genreStorage, icDataTransferService));
  }
}
