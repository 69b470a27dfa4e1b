/*
 * Supplies CollectionSectionRepository to Dagger by resolving an Application, a Gson and an
 * ICDataTransferService from providers and passing them to HiltContentfulRepositoryModule's
 * provideCollectionSectionRepository. Nothing is cached here: each get() resolves all three
 * providers again and calls the module anew. The static provide method can be used without
 * providers when the instances are already at hand.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService;
import com.weldaren.inkr.reader.domain.repository.contentful.CollectionSectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltContentfulRepositoryModule_ProvideCollectionSectionRepositoryFactory implements Factory<CollectionSectionRepository> {
  /**
   * Supplies the Application that the module method receives as its context parameter.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ICDataTransferService> icDataTransferServiceProvider;

  public HiltContentfulRepositoryModule_ProvideCollectionSectionRepositoryFactory(
      Provider<Application> contextProvider, Provider<Gson> gsonProvider,
      Provider<ICDataTransferService> icDataTransferServiceProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.icDataTransferServiceProvider = icDataTransferServiceProvider;
  }

  @Override
  public CollectionSectionRepository get() {
    return provideCollectionSectionRepository(contextProvider.get(), gsonProvider.get(), icDataTransferServiceProvider.get());
  }

  public static HiltContentfulRepositoryModule_ProvideCollectionSectionRepositoryFactory create(
      Provider<Application> contextProvider, Provider<Gson> gsonProvider,
      Provider<ICDataTransferService> icDataTransferServiceProvider) {
    return new HiltContentfulRepositoryModule_ProvideCollectionSectionRepositoryFactory(contextProvider, gsonProvider, icDataTransferServiceProvider);
  }

  public static CollectionSectionRepository provideCollectionSectionRepository(Application context,
      Gson gson, ICDataTransferService icDataTransferService) {
    // Any null the module returns is rejected here with an exception, so the injected repository
    // is never null.
    return Preconditions.checkNotNullFromProvides(HiltContentfulRepositoryModule.INSTANCE.provideCollectionSectionRepository(context, gson, icDataTransferService));
  }
}
