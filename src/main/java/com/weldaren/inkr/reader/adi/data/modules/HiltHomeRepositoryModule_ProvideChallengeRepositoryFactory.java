/*
 * Builds a ChallengeRepository from a SharedPreferencesRepository and a Gson instance. get()
 * resolves both providers and passes them to the static provide method, which delegates to the
 * HiltHomeRepositoryModule singleton and rejects a null result. create() and the constructor only
 * store the providers, so nothing is resolved until get() runs.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.repository.challenge.ChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltHomeRepositoryModule_ProvideChallengeRepositoryFactory implements Factory<ChallengeRepository> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public HiltHomeRepositoryModule_ProvideChallengeRepositoryFactory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChallengeRepository get() {
    // Java evaluates arguments left to right, so the preferences provider is resolved before the
    // Gson provider. If the first one throws, the second is never asked.
    return provideChallengeRepository(sharedPreferencesRepositoryProvider.get(), gsonProvider.get());
  }

  public static HiltHomeRepositoryModule_ProvideChallengeRepositoryFactory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new HiltHomeRepositoryModule_ProvideChallengeRepositoryFactory(sharedPreferencesRepositoryProvider, gsonProvider);
  }

  public static ChallengeRepository provideChallengeRepository(
      SharedPreferencesRepository sharedPreferencesRepository, Gson gson) {
    return Preconditions.checkNotNullFromProvides(HiltHomeRepositoryModule.INSTANCE.provideChallengeRepository(sharedPreferencesRepository, gson));
  }
}
