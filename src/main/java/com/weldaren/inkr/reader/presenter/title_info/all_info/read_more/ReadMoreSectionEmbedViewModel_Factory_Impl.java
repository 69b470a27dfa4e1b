/*
 * Adapts ReadMoreSectionEmbedViewModel_Factory to the ReadMoreSectionEmbedViewModel.Factory
 * interface, so a caller supplies only the parent CoroutineScope and each create call forwards it
 * to the wrapped factory's get. The two static methods wrap a fresh adapter in Dagger's
 * InstanceFactory, giving a provider that hands back that same adapter on every request; they
 * differ only in which Provider type they return.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReadMoreSectionEmbedViewModel_Factory_Impl implements ReadMoreSectionEmbedViewModel.Factory {
  private final ReadMoreSectionEmbedViewModel_Factory delegateFactory;

  ReadMoreSectionEmbedViewModel_Factory_Impl(ReadMoreSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReadMoreSectionEmbedViewModel create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<ReadMoreSectionEmbedViewModel.Factory> create(ReadMoreSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReadMoreSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReadMoreSectionEmbedViewModel.Factory> createFactoryProvider(
      ReadMoreSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReadMoreSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
