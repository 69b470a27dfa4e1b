/*
 * Adapts the scope-taking factory to the CMSTitleSectionEmbedViewModelImpl.Factory interface, so
 * callers can get a view model by passing only a CoroutineScope. create(scope) forwards to the
 * delegate's get. Each static method wraps a new adapter in an InstanceFactory, which returns that
 * same adapter on every get.
 */
package com.weldaren.inkr.reader.presenter.main.cms.cms_titles;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CMSTitleSectionEmbedViewModelImpl_Factory_Impl implements CMSTitleSectionEmbedViewModelImpl.Factory {
  private final CMSTitleSectionEmbedViewModelImpl_Factory delegateFactory;

  CMSTitleSectionEmbedViewModelImpl_Factory_Impl(
      CMSTitleSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CMSTitleSectionEmbedViewModelImpl create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<CMSTitleSectionEmbedViewModelImpl.Factory> create(
      CMSTitleSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CMSTitleSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as the javax Provider variant above, but is typed as Dagger's own Provider.
   */
  public static dagger.internal.Provider<CMSTitleSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      CMSTitleSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CMSTitleSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
