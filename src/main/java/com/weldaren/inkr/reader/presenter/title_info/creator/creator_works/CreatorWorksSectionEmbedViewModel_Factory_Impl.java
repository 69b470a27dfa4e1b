/*
 * Adapts the provider-backed factory to the CreatorWorksSectionEmbedViewModel.Factory interface,
 * so callers supply only a scope and a payload. create forwards to delegateFactory.get, which
 * fills in the remaining services.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CreatorWorksSectionEmbedViewModel_Factory_Impl implements CreatorWorksSectionEmbedViewModel.Factory {
  private final CreatorWorksSectionEmbedViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code gets instances through the static methods below.
   */
  CreatorWorksSectionEmbedViewModel_Factory_Impl(
      CreatorWorksSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreatorWorksSectionEmbedViewModel create(CoroutineScope parentScope, SectionPayload sectionPayload) {
    return delegateFactory.get(parentScope, sectionPayload);
  }

  public static Provider<CreatorWorksSectionEmbedViewModel.Factory> create(
      CreatorWorksSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatorWorksSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the create method above, wrapping one adapter in InstanceFactory so every get returns
   * that instance. Only the declared Provider type differs.
   */
  public static dagger.internal.Provider<CreatorWorksSectionEmbedViewModel.Factory> createFactoryProvider(
      CreatorWorksSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatorWorksSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
