/*
 * Adapts the factory above to the TitleBrowserInfoSectionEmbedViewModel.Factory interface, so a
 * caller passes only the scope and payload and the delegate supplies the repositories. The two
 * static methods wrap a new adapter in Dagger's InstanceFactory, which returns that one adapter
 * from every get.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TitleBrowserInfoSectionEmbedViewModel_Factory_Impl implements TitleBrowserInfoSectionEmbedViewModel.Factory {
  private final TitleBrowserInfoSectionEmbedViewModel_Factory delegateFactory;

  TitleBrowserInfoSectionEmbedViewModel_Factory_Impl(
      TitleBrowserInfoSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TitleBrowserInfoSectionEmbedViewModel create(CoroutineScope viewModelScope,
      SectionPayload payload) {
    // Each call yields a new view model, because the delegate calls newInstance every time.
    return delegateFactory.get(viewModelScope, payload);
  }

  public static Provider<TitleBrowserInfoSectionEmbedViewModel.Factory> create(
      TitleBrowserInfoSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TitleBrowserInfoSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create above; only the declared provider type differs, dagger.internal.Provider
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<TitleBrowserInfoSectionEmbedViewModel.Factory> createFactoryProvider(
      TitleBrowserInfoSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TitleBrowserInfoSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
