/*
 * Implements the skeleton view model's Factory interface by passing create's scope argument
 * straight to the delegate factory, which holds no state. The static create and
 * createFactoryProvider each wrap a new adapter in a Dagger InstanceFactory, so the returned
 * provider hands out that one adapter every time. The two methods differ only in whether the
 * result is typed as javax.inject.Provider or dagger.internal.Provider.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory_Impl implements TitleBrowserPreviewSectionEmbedViewModelSkeleton.Factory {
  private final TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory delegateFactory;

  TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory_Impl(
      TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TitleBrowserPreviewSectionEmbedViewModelSkeleton create(CoroutineScope parentScope) {
    return delegateFactory.get(parentScope);
  }

  public static Provider<TitleBrowserPreviewSectionEmbedViewModelSkeleton.Factory> create(
      TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory delegateFactory) {
    return InstanceFactory.create(new TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TitleBrowserPreviewSectionEmbedViewModelSkeleton.Factory> createFactoryProvider(
      TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory delegateFactory) {
    return InstanceFactory.create(new TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory_Impl(delegateFactory));
  }
}
