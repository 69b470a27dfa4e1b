/*
 * Implements AllInOneWidgetEmbedViewModel.Factory on top of the provider-backed factory: create
 * reorders its four call-time arguments and forwards them to the delegate's get. The static
 * methods wrap one new Impl in Dagger's InstanceFactory, so every lookup on the returned provider
 * hands back that same Impl.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio;

import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AllInOneWidgetEmbedViewModel_Factory_Impl implements AllInOneWidgetEmbedViewModel.Factory {
  private final AllInOneWidgetEmbedViewModel_Factory delegateFactory;

  AllInOneWidgetEmbedViewModel_Factory_Impl(AllInOneWidgetEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllInOneWidgetEmbedViewModel create(AllInOneChapterInfo info,
      FWAConfigWrapper fwaConfig, CoroutineScope coroutineScope, String location) {
    // The interface takes info first while the delegate takes the coroutine scope first, so
    // create(i, c, s, loc) becomes get(s, i, c, loc).
    return delegateFactory.get(coroutineScope, info, fwaConfig, location);
  }

  public static Provider<AllInOneWidgetEmbedViewModel.Factory> create(
      AllInOneWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllInOneWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as Dagger's own Provider. Each call of either method
   * makes a separate Impl.
   */
  public static dagger.internal.Provider<AllInOneWidgetEmbedViewModel.Factory> createFactoryProvider(
      AllInOneWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllInOneWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
