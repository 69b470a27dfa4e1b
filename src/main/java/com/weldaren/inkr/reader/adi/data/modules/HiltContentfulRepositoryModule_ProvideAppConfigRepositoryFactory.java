/*
 * Supplies AppConfigRepository to Dagger by gathering five dependencies from their providers and
 * passing them to HiltContentfulRepositoryModule's provideAppConfigRepository. get() resolves
 * every provider on each call and forwards the results to the static provide method, which
 * enforces a non-null result. The constructor and create take the providers in the same order as
 * the module method's parameters, and the two Gson providers rely on that order to reach the right
 * parameter.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.ContentfulDataTransferService;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltContentfulRepositoryModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  /**
   * One of two Gson providers: this one feeds the first parameter, contentfulGson, and must not be
   * swapped with gsonProvider, because both have the same type and the compiler would not catch
   * the mix-up.
   */
  private final Provider<Gson> contentfulGsonProvider;

  private final Provider<ContentfulDataTransferService> contentfulDataTransferServiceProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Feeds the last parameter, gson, and stays distinct from contentfulGsonProvider even though the
   * types match.
   */
  private final Provider<Gson> gsonProvider;

  public HiltContentfulRepositoryModule_ProvideAppConfigRepositoryFactory(
      Provider<Gson> contentfulGsonProvider,
      Provider<ContentfulDataTransferService> contentfulDataTransferServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    this.contentfulGsonProvider = contentfulGsonProvider;
    this.contentfulDataTransferServiceProvider = contentfulDataTransferServiceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Each provider's get() runs in parameter order, so a provider that throws stops the later
    // ones from being resolved and no repository is built.
    return provideAppConfigRepository(contentfulGsonProvider.get(), contentfulDataTransferServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), gsonProvider.get());
  }

  public static HiltContentfulRepositoryModule_ProvideAppConfigRepositoryFactory create(
      Provider<Gson> contentfulGsonProvider,
      Provider<ContentfulDataTransferService> contentfulDataTransferServiceProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    return new HiltContentfulRepositoryModule_ProvideAppConfigRepositoryFactory(contentfulGsonProvider, contentfulDataTransferServiceProvider, sharedPreferencesRepositoryProvider, firebaseRemoteConfigProvider, gsonProvider);
  }

  public static AppConfigRepository provideAppConfigRepository(Gson contentfulGson,
      ContentfulDataTransferService contentfulDataTransferService,
      SharedPreferencesRepository sharedPreferencesRepository,
      FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
    // A null from the module method triggers an exception here, so the binding never yields null.
    return Preconditions.checkNotNullFromProvides(HiltContentfulRepositoryModule.INSTANCE.provideAppConfigRepository(contentfulGson, contentfulDataTransferService, sharedPreferencesRepository, firebaseRemoteConfig, gson));
  }
}
