/*
 * Exposes InkrTipsBannerEmbedSectionViewModel_Factory through the view model's Factory interface.
 * create forwards its scope, type and location to the delegate's get in the same order, so the use
 * case is still resolved per call.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InkrTipsBannerEmbedSectionViewModel_Factory_Impl implements InkrTipsBannerEmbedSectionViewModel.Factory {
  private final InkrTipsBannerEmbedSectionViewModel_Factory delegateFactory;

  InkrTipsBannerEmbedSectionViewModel_Factory_Impl(
      InkrTipsBannerEmbedSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InkrTipsBannerEmbedSectionViewModel create(CoroutineScope parentScope,
      StoreCatalogSearchType type, String location) {
    return delegateFactory.get(parentScope, type, location);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory that returns that single
   * adapter on every get. They differ only in whether the result is typed as javax.inject.Provider
   * or dagger.internal.Provider.
   */
  public static Provider<InkrTipsBannerEmbedSectionViewModel.Factory> create(
      InkrTipsBannerEmbedSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InkrTipsBannerEmbedSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InkrTipsBannerEmbedSectionViewModel.Factory> createFactoryProvider(
      InkrTipsBannerEmbedSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InkrTipsBannerEmbedSectionViewModel_Factory_Impl(delegateFactory));
  }
}
