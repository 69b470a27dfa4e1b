/*
 * Builds a HomeRepository from three inputs: the shared-preferences repository, the Firebase
 * Remote Config instance and a Gson instance. The constructor and create() only hold the three
 * providers. get() resolves them in that order and forwards the values to the static provide
 * method, which calls the HiltHomeRepositoryModule singleton.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltHomeRepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  public HiltHomeRepositoryModule_ProvideHomeRepositoryFactory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeRepository get() {
    // Each call returns whatever the module builds from freshly resolved inputs, because this
    // factory keeps no instance between calls.
    return provideHomeRepository(sharedPreferencesRepositoryProvider.get(), remoteConfigProvider.get(), gsonProvider.get());
  }

  public static HiltHomeRepositoryModule_ProvideHomeRepositoryFactory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Gson> gsonProvider) {
    return new HiltHomeRepositoryModule_ProvideHomeRepositoryFactory(sharedPreferencesRepositoryProvider, remoteConfigProvider, gsonProvider);
  }

  public static HomeRepository provideHomeRepository(
      SharedPreferencesRepository sharedPreferencesRepository,
      FirebaseRemoteConfig remoteConfig, Gson gson) {
    // A null return from the module becomes a NullPointerException here, rather than a null
    // repository reaching injection sites.
    return Preconditions.checkNotNullFromProvides(HiltHomeRepositoryModule.INSTANCE.provideHomeRepository(sharedPreferencesRepository, remoteConfig, gson));
  }
}
