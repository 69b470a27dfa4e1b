/*
 * Builds an ICNetworkService from a Gson instance and the ICAPIs object. get() resolves both
 * providers and hands them to the static provide method, which delegates to the HiltICDModule
 * singleton. The service type is also what the ICDNetworkTransport factory in this package takes
 * as input.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.icd.network.ICNetworkService;
import com.weldaren.inkr.reader.data.infrastructure.network.ic.apis.ICAPIs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltICDModule_ProvideICDNetworkServiceFactory implements Factory<ICNetworkService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ICAPIs> apisProvider;

  public HiltICDModule_ProvideICDNetworkServiceFactory(Provider<Gson> gsonProvider,
      Provider<ICAPIs> apisProvider) {
    this.gsonProvider = gsonProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public ICNetworkService get() {
    return provideICDNetworkService(gsonProvider.get(), apisProvider.get());
  }

  public static HiltICDModule_ProvideICDNetworkServiceFactory create(Provider<Gson> gsonProvider,
      Provider<ICAPIs> apisProvider) {
    return new HiltICDModule_ProvideICDNetworkServiceFactory(gsonProvider, apisProvider);
  }

  public static ICNetworkService provideICDNetworkService(Gson gson, ICAPIs apis) {
    // A null from the module is turned into a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(HiltICDModule.INSTANCE.provideICDNetworkService(gson, apis));
  }
}
