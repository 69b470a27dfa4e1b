/*
 * Adapts AllInfoSectionEmbedViewModel_Factory to the AllInfoSectionEmbedViewModel.Factory
 * interface, so callers supply the scope and payload while the delegate does the construction. The
 * two static methods wrap one new adapter in an InstanceFactory, which returns that same adapter
 * each time it is asked.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AllInfoSectionEmbedViewModel_Factory_Impl implements AllInfoSectionEmbedViewModel.Factory {
  private final AllInfoSectionEmbedViewModel_Factory delegateFactory;

  AllInfoSectionEmbedViewModel_Factory_Impl(AllInfoSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllInfoSectionEmbedViewModel create(CoroutineScope parentScope, SectionPayload payload) {
    return delegateFactory.get(parentScope, payload);
  }

  public static Provider<AllInfoSectionEmbedViewModel.Factory> create(
      AllInfoSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllInfoSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<AllInfoSectionEmbedViewModel.Factory> createFactoryProvider(
      AllInfoSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllInfoSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
