/*
 * Adapts StoreHeaderSectionViewModel_Factory to the StoreHeaderSectionViewModel.Factory interface:
 * create(parentScope, sectionPayload) forwards both arguments to the wrapped factory's get. Each
 * static method wraps one new adapter in a Dagger InstanceFactory, which returns that same adapter
 * on every request. The two static methods differ only in the provider type they return.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreHeaderSectionViewModel_Factory_Impl implements
    StoreHeaderSectionViewModel.Factory {
  private final StoreHeaderSectionViewModel_Factory delegateFactory;

  StoreHeaderSectionViewModel_Factory_Impl(StoreHeaderSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreHeaderSectionViewModel create(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    return delegateFactory.get(parentScope, sectionPayload);
  }

  public static Provider<StoreHeaderSectionViewModel.Factory> create(
      StoreHeaderSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreHeaderSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreHeaderSectionViewModel.Factory> createFactoryProvider(
      StoreHeaderSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreHeaderSectionViewModel_Factory_Impl(delegateFactory));
  }
}
