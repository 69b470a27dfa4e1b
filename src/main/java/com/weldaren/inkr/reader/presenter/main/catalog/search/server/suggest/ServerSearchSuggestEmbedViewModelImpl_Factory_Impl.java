/*
 * Exposes ServerSearchSuggestEmbedViewModelImpl_Factory through the view model's Factory
 * interface; create(parentScope) just forwards to the delegate's get.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.suggest;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ServerSearchSuggestEmbedViewModelImpl_Factory_Impl implements ServerSearchSuggestEmbedViewModelImpl.Factory {
  private final ServerSearchSuggestEmbedViewModelImpl_Factory delegateFactory;

  ServerSearchSuggestEmbedViewModelImpl_Factory_Impl(
      ServerSearchSuggestEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerSearchSuggestEmbedViewModelImpl create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  /**
   * Wraps a single new adapter in InstanceFactory, so the returned provider hands back that one
   * adapter every time rather than making a new one per get.
   */
  public static Provider<ServerSearchSuggestEmbedViewModelImpl.Factory> create(
      ServerSearchSuggestEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ServerSearchSuggestEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as the dagger.internal Provider.
   */
  public static dagger.internal.Provider<ServerSearchSuggestEmbedViewModelImpl.Factory> createFactoryProvider(
      ServerSearchSuggestEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ServerSearchSuggestEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
