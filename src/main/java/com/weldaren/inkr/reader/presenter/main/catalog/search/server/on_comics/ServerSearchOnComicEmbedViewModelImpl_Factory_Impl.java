/*
 * Adapts ServerSearchOnComicEmbedViewModelImpl_Factory to the view model's own Factory interface,
 * so code asking for that interface only passes a CoroutineScope and gets a view model built with
 * injected dependencies. Both static methods wrap one new adapter in InstanceFactory, giving a
 * provider that returns that same adapter on each get.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.on_comics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ServerSearchOnComicEmbedViewModelImpl_Factory_Impl implements ServerSearchOnComicEmbedViewModelImpl.Factory {
  private final ServerSearchOnComicEmbedViewModelImpl_Factory delegateFactory;

  ServerSearchOnComicEmbedViewModelImpl_Factory_Impl(
      ServerSearchOnComicEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerSearchOnComicEmbedViewModelImpl create(CoroutineScope parentScope) {
    // The scope is forwarded unchanged; every dependency lookup happens inside the delegate.
    return delegateFactory.get(parentScope);
  }

  public static Provider<ServerSearchOnComicEmbedViewModelImpl.Factory> create(
      ServerSearchOnComicEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ServerSearchOnComicEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ServerSearchOnComicEmbedViewModelImpl.Factory> createFactoryProvider(
      ServerSearchOnComicEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ServerSearchOnComicEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
