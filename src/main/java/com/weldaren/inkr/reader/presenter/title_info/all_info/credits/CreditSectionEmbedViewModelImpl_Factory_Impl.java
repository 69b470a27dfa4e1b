/*
 * Implements CreditSectionEmbedViewModelImpl.Factory by forwarding each create call, with its
 * arguments unchanged, to a held CreditSectionEmbedViewModelImpl_Factory, whose get calls the
 * constructor. The two static methods each wrap one new instance of this class in an
 * InstanceFactory, so the provider they return hands back that same instance every time it is
 * asked.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits;

import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CreditSectionEmbedViewModelImpl_Factory_Impl implements CreditSectionEmbedViewModelImpl.Factory {
  private final CreditSectionEmbedViewModelImpl_Factory delegateFactory;

  CreditSectionEmbedViewModelImpl_Factory_Impl(CreditSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreditSectionEmbedViewModelImpl create(CoroutineScope parentScope, AllInfoSectionData.Credits genresData) {
    // The genresData argument is the credits section data, and it goes straight through as the
    // data argument of get.
    return delegateFactory.get(parentScope, genresData);
  }

  public static Provider<CreditSectionEmbedViewModelImpl.Factory> create(
      CreditSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CreditSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, returned under the dagger.internal.Provider type instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<CreditSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      CreditSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CreditSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
