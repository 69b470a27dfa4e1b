/*
 * Builds an ICDClient from a network transport, a Gson instance and the Android Application. get()
 * resolves the three providers in that order and passes them to the static provide method, which
 * delegates to the HiltICDModule singleton and refuses a null result. ICDNetworkTransport is also
 * the type that HiltICDModule_ProvideICDNetworkTransportFactory produces from an ICNetworkService.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.data.icd.network.ICDNetworkTransport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltICDModule_ProvideICDClientFactory implements Factory<ICDClient> {
  private final Provider<ICDNetworkTransport> networkTransportProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HiltICDModule_ProvideICDClientFactory(
      Provider<ICDNetworkTransport> networkTransportProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.networkTransportProvider = networkTransportProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ICDClient get() {
    // Nothing is cached, so every call asks the module for a client again.
    return provideICDClient(networkTransportProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HiltICDModule_ProvideICDClientFactory create(
      Provider<ICDNetworkTransport> networkTransportProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HiltICDModule_ProvideICDClientFactory(networkTransportProvider, gsonProvider, applicationProvider);
  }

  public static ICDClient provideICDClient(ICDNetworkTransport networkTransport, Gson gson,
      Application application) {
    return Preconditions.checkNotNullFromProvides(HiltICDModule.INSTANCE.provideICDClient(networkTransport, gson, application));
  }
}
