/*
 * Builds SearchQueriesRepositoryImpl objects for assisted injection. The shared preferences
 * repository and the Gson instance come from providers held since construction, while the
 * preferences and storage key come from whoever calls get. Each get call pulls a fresh value from
 * both providers and passes all four values to newInstance, which calls the constructor. Because
 * get needs arguments, this class does not implement Dagger's no-argument Factory and is reached
 * through an adapter instead.
 */
package com.weldaren.inkr.reader.data.repository.search;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.app.SharePreferences;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;

import javax.inject.Provider;

public final class SearchQueriesRepositoryImpl_Factory {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public SearchQueriesRepositoryImpl_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The argument order differs between methods: get takes (preferences, storageKey), but the
   * constructor takes repository, preferences, gson and key, so the provider values are placed
   * between the caller's arguments.
   */
  public SearchQueriesRepositoryImpl get(SharePreferences preferences, String storageKey) {
    return newInstance(sharedPreferencesRepositoryProvider.get(), preferences, gsonProvider.get(), storageKey);
  }

  public static SearchQueriesRepositoryImpl_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new SearchQueriesRepositoryImpl_Factory(sharedPreferencesRepositoryProvider, gsonProvider);
  }

  public static SearchQueriesRepositoryImpl newInstance(
      SharedPreferencesRepository sharedPreferencesRepository, SharePreferences preferences,
      Gson gson, String storageKey) {
    return new SearchQueriesRepositoryImpl(sharedPreferencesRepository, preferences, gson, storageKey);
  }
}
