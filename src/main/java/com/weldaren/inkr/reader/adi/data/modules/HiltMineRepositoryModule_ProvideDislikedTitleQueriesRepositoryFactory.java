/*
 * Supplies a SearchQueriesRepository through the module method
 * provideDislikedTitleQueriesRepository, built from a SharedPreferencesRepository and a Gson
 * instance. get() resolves both providers, preferences first, and the static provide method
 * forwards them to the HiltMineRepositoryModule singleton. The factory's declared type is
 * SearchQueriesRepository, so injection sites receive the result under that type whatever concrete
 * class the module builds.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineRepositoryModule_ProvideDislikedTitleQueriesRepositoryFactory implements Factory<SearchQueriesRepository> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public HiltMineRepositoryModule_ProvideDislikedTitleQueriesRepositoryFactory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchQueriesRepository get() {
    // No instance is kept between calls, so each get() builds through the module again.
    return provideDislikedTitleQueriesRepository(sharedPreferencesRepositoryProvider.get(), gsonProvider.get());
  }

  public static HiltMineRepositoryModule_ProvideDislikedTitleQueriesRepositoryFactory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new HiltMineRepositoryModule_ProvideDislikedTitleQueriesRepositoryFactory(sharedPreferencesRepositoryProvider, gsonProvider);
  }

  public static SearchQueriesRepository provideDislikedTitleQueriesRepository(
      SharedPreferencesRepository sharedPreferencesRepository, Gson gson) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HiltMineRepositoryModule.INSTANCE.provideDislikedTitleQueriesRepository(sharedPreferencesRepository, gson));
  }
}
