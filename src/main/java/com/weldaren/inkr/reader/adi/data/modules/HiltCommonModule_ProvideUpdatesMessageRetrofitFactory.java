/*
 * Supplies a Retrofit instance to Dagger by taking an OkHttpClient and a Gson from their providers
 * on each get() call and handing both to HiltCommonModule's provideUpdatesMessageRetrofit. The
 * static create method builds the factory from the two providers. The static provide method can
 * also be called directly with concrete instances, which skips the providers.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HiltCommonModule_ProvideUpdatesMessageRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public HiltCommonModule_ProvideUpdatesMessageRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideUpdatesMessageRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static HiltCommonModule_ProvideUpdatesMessageRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new HiltCommonModule_ProvideUpdatesMessageRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideUpdatesMessageRetrofit(OkHttpClient okHttpClient, Gson gson) {
    // A null return from the module method raises an exception here instead of reaching any
    // injection site.
    return Preconditions.checkNotNullFromProvides(HiltCommonModule.INSTANCE.provideUpdatesMessageRetrofit(okHttpClient, gson));
  }
}
