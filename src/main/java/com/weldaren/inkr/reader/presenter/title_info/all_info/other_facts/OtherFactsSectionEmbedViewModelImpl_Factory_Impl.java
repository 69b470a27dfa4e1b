/*
 * Exposes the other-facts factory through the view model's Factory interface. create forwards its
 * scope and section data to the delegate's get. The static create and createFactoryProvider
 * methods wrap a single adapter in an InstanceFactory for injection.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts;

import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OtherFactsSectionEmbedViewModelImpl_Factory_Impl implements OtherFactsSectionEmbedViewModelImpl.Factory {
  private final OtherFactsSectionEmbedViewModelImpl_Factory delegateFactory;

  OtherFactsSectionEmbedViewModelImpl_Factory_Impl(
      OtherFactsSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OtherFactsSectionEmbedViewModelImpl create(CoroutineScope parentScope,
      AllInfoSectionData.OtherFacts genresData) {
    // Although named genresData, this parameter holds the OtherFacts section data and is passed
    // through unchanged as the delegate's otherFactsData.
    return delegateFactory.get(parentScope, genresData);
  }

  public static Provider<OtherFactsSectionEmbedViewModelImpl.Factory> create(
      OtherFactsSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new OtherFactsSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OtherFactsSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      OtherFactsSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new OtherFactsSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
