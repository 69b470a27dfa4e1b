/*
 * Adapts StoreSneakPeekSectionViewModel_Factory to the StoreSneakPeekSectionViewModel.Factory
 * interface: create forwards its four per-call arguments unchanged to the delegate's get. The two
 * static methods wrap a new adapter in a Dagger InstanceFactory, which gives a provider that
 * returns that same adapter on every request.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.coming_soon;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreSneakPeekSectionViewModel_Factory_Impl implements StoreSneakPeekSectionViewModel.Factory {
  private final StoreSneakPeekSectionViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside the package obtains instances only through the static
   * methods.
   */
  StoreSneakPeekSectionViewModel_Factory_Impl(StoreSneakPeekSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreSneakPeekSectionViewModel create(CoroutineScope parentScope,
      PresenterSectionItem item, String location,
      StoreCatalogSearchType storeCatalogSearchType) {
    // Does no work of its own, and all dependency resolution happens in the delegate.
    return delegateFactory.get(parentScope, item, location, storeCatalogSearchType);
  }

  public static Provider<StoreSneakPeekSectionViewModel.Factory> create(
      StoreSneakPeekSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreSneakPeekSectionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same body as create above. Only the declared return type differs: dagger.internal.Provider
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<StoreSneakPeekSectionViewModel.Factory> createFactoryProvider(
      StoreSneakPeekSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreSneakPeekSectionViewModel_Factory_Impl(delegateFactory));
  }
}
