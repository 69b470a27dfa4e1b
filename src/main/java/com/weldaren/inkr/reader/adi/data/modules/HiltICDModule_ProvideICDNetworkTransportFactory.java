/*
 * Turns an ICNetworkService into an ICDNetworkTransport: get() resolves the service provider, and
 * the static provide method passes the service to the HiltICDModule singleton. It sits in the
 * middle of a chain of types in this package, taking the type the network-service factory yields
 * and yielding the type the client factory consumes.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.icd.network.ICDNetworkTransport;
import com.weldaren.inkr.reader.data.icd.network.ICNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltICDModule_ProvideICDNetworkTransportFactory implements Factory<ICDNetworkTransport> {
  private final Provider<ICNetworkService> iCNetworkServiceProvider;

  public HiltICDModule_ProvideICDNetworkTransportFactory(
      Provider<ICNetworkService> iCNetworkServiceProvider) {
    this.iCNetworkServiceProvider = iCNetworkServiceProvider;
  }

  @Override
  public ICDNetworkTransport get() {
    return provideICDNetworkTransport(iCNetworkServiceProvider.get());
  }

  public static HiltICDModule_ProvideICDNetworkTransportFactory create(
      Provider<ICNetworkService> iCNetworkServiceProvider) {
    return new HiltICDModule_ProvideICDNetworkTransportFactory(iCNetworkServiceProvider);
  }

  public static ICDNetworkTransport provideICDNetworkTransport(ICNetworkService iCNetworkService) {
    // Rejects a null transport by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(HiltICDModule.INSTANCE.provideICDNetworkTransport(iCNetworkService));
  }
}
