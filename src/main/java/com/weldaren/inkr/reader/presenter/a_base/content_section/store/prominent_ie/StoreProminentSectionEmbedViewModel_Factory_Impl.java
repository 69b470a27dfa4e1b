/*
 * Adapts StoreProminentSectionEmbedViewModel_Factory to the
 * StoreProminentSectionEmbedViewModel.Factory interface, so callers get a view model by passing
 * only a scope and a payload while the delegate supplies the other five dependencies.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreProminentSectionEmbedViewModel_Factory_Impl implements StoreProminentSectionEmbedViewModel.Factory {
  private final StoreProminentSectionEmbedViewModel_Factory delegateFactory;

  StoreProminentSectionEmbedViewModel_Factory_Impl(
      StoreProminentSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreProminentSectionEmbedViewModel create(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    return delegateFactory.get(parentScope, sectionPayload);
  }

  /**
   * Both static methods wrap one new adapter in Dagger's InstanceFactory, so the returned Provider
   * hands back that same adapter on every get. The two differ only in the Provider type they
   * return.
   */
  public static Provider<StoreProminentSectionEmbedViewModel.Factory> create(
      StoreProminentSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreProminentSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreProminentSectionEmbedViewModel.Factory> createFactoryProvider(
      StoreProminentSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreProminentSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
