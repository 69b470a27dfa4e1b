/*
 * Supplies ContentfulDataRepository to Dagger by resolving an Application, a Gson and a
 * ContentfulDataTransferService from their providers and passing them to
 * HiltContentfulRepositoryModule's provideContentfulDataRepository. Each get() resolves the
 * providers afresh and calls the module again, so this class keeps no instance between calls. The
 * static provide method performs the same delegation for callers that already hold the three
 * objects.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.ContentfulDataTransferService;
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltContentfulRepositoryModule_ProvideContentfulDataRepositoryFactory implements Factory<ContentfulDataRepository> {
  /**
   * Supplies the Application itself, which the module method takes as its context parameter.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ContentfulDataTransferService> contentfulDataTransferServiceProvider;

  public HiltContentfulRepositoryModule_ProvideContentfulDataRepositoryFactory(
      Provider<Application> contextProvider, Provider<Gson> gsonProvider,
      Provider<ContentfulDataTransferService> contentfulDataTransferServiceProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.contentfulDataTransferServiceProvider = contentfulDataTransferServiceProvider;
  }

  @Override
  public ContentfulDataRepository get() {
    // Arguments are resolved left to right, so an exception from one provider leaves the later
    // ones untouched.
    return provideContentfulDataRepository(contextProvider.get(), gsonProvider.get(), contentfulDataTransferServiceProvider.get());
  }

  public static HiltContentfulRepositoryModule_ProvideContentfulDataRepositoryFactory create(
      Provider<Application> contextProvider, Provider<Gson> gsonProvider,
      Provider<ContentfulDataTransferService> contentfulDataTransferServiceProvider) {
    return new HiltContentfulRepositoryModule_ProvideContentfulDataRepositoryFactory(contextProvider, gsonProvider, contentfulDataTransferServiceProvider);
  }

  public static ContentfulDataRepository provideContentfulDataRepository(Application context,
      Gson gson, ContentfulDataTransferService contentfulDataTransferService) {
    // checkNotNullFromProvides throws when the module returns null, so a null
    // ContentfulDataRepository cannot be injected.
    return Preconditions.checkNotNullFromProvides(HiltContentfulRepositoryModule.INSTANCE.provideContentfulDataRepository(context, gson, contentfulDataTransferService));
  }
}
