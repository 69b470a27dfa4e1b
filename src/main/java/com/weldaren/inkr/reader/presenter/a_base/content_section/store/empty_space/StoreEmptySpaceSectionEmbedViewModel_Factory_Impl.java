/*
 * Adapts StoreEmptySpaceSectionEmbedViewModel_Factory to the
 * StoreEmptySpaceSectionEmbedViewModel.Factory interface by forwarding create to the delegate's
 * get. Both static methods wrap one new adapter in a Dagger InstanceFactory, which hands back that
 * same adapter on each request.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.empty_space;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreEmptySpaceSectionEmbedViewModel_Factory_Impl implements StoreEmptySpaceSectionEmbedViewModel.Factory {
  private final StoreEmptySpaceSectionEmbedViewModel_Factory delegateFactory;

  StoreEmptySpaceSectionEmbedViewModel_Factory_Impl(
      StoreEmptySpaceSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreEmptySpaceSectionEmbedViewModel create(CoroutineScope parentScope) {
    // Forwards the scope unchanged, since this view model takes no other arguments.
    return delegateFactory.get(parentScope);
  }

  public static Provider<StoreEmptySpaceSectionEmbedViewModel.Factory> create(
      StoreEmptySpaceSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreEmptySpaceSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except that it returns dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<StoreEmptySpaceSectionEmbedViewModel.Factory> createFactoryProvider(
      StoreEmptySpaceSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreEmptySpaceSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
