/*
 * Implements TitleBrowserInfo3SectionEmbedViewModel.Factory by forwarding create(parentScope,
 * sectionPayload) to a delegate that holds no fields, so each call returns a new view model. The
 * two static methods each wrap one new adapter in InstanceFactory, and that provider returns the
 * same adapter every time. They differ only in whether they return javax.inject.Provider or
 * dagger.internal.Provider.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TitleBrowserInfo3SectionEmbedViewModel_Factory_Impl implements TitleBrowserInfo3SectionEmbedViewModel.Factory {
  private final TitleBrowserInfo3SectionEmbedViewModel_Factory delegateFactory;

  TitleBrowserInfo3SectionEmbedViewModel_Factory_Impl(
      TitleBrowserInfo3SectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TitleBrowserInfo3SectionEmbedViewModel create(CoroutineScope parentScope,
      SectionPayload sectionPayload) {
    // Keeps the argument order scope then payload, which matches the delegate's get and the view
    // model constructor.
    return delegateFactory.get(parentScope,sectionPayload);
  }

  public static Provider<TitleBrowserInfo3SectionEmbedViewModel.Factory> create(
      TitleBrowserInfo3SectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TitleBrowserInfo3SectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<TitleBrowserInfo3SectionEmbedViewModel.Factory> createFactoryProvider(
      TitleBrowserInfo3SectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TitleBrowserInfo3SectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
