/*
 * Implements the view model's Factory interface by forwarding create(parentScope, data) to the
 * delegate's get, which fills in the injected dependencies. Both static methods wrap a single new
 * adapter in InstanceFactory, so every request to that provider returns the same adapter.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home;

import com.weldaren.inkr.reader.domain.entities.section.SectionItemType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreProminentHomeSectionEmbedViewModelImpl_Factory_Impl implements StoreProminentHomeSectionEmbedViewModelImpl.Factory {
  private final StoreProminentHomeSectionEmbedViewModelImpl_Factory delegateFactory;

  StoreProminentHomeSectionEmbedViewModelImpl_Factory_Impl(
      StoreProminentHomeSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreProminentHomeSectionEmbedViewModelImpl create(CoroutineScope parentScope,
      SectionItemType.StoreHome.HomeProminentPlacement data) {
    return delegateFactory.get(parentScope, data);
  }

  public static Provider<StoreProminentHomeSectionEmbedViewModelImpl.Factory> create(
      StoreProminentHomeSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new StoreProminentHomeSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, but typed as Dagger's internal Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<StoreProminentHomeSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      StoreProminentHomeSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new StoreProminentHomeSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
