/*
 * Adapts the parameterless factory to the SummarySectionEmbedViewModel.Factory interface: create
 * forwards its four arguments unchanged to the delegate's get, which builds a new view model on
 * each call. The two static methods wrap one adapter in a Dagger InstanceFactory, typed once as
 * javax.inject.Provider and once as dagger.internal.Provider, so every request to that provider
 * returns the same adapter.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SummarySectionEmbedViewModel_Factory_Impl implements SummarySectionEmbedViewModel.Factory {
  private final SummarySectionEmbedViewModel_Factory delegateFactory;

  SummarySectionEmbedViewModel_Factory_Impl(SummarySectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SummarySectionEmbedViewModel create(CoroutineScope parentScope,
      SectionPayload sectionPayload, boolean hasSectionTitle, boolean expandSummary) {
    return delegateFactory.get(parentScope, sectionPayload, hasSectionTitle, expandSummary);
  }

  public static Provider<SummarySectionEmbedViewModel.Factory> create(
      SummarySectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SummarySectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SummarySectionEmbedViewModel.Factory> createFactoryProvider(
      SummarySectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SummarySectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
