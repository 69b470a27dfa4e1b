/*
 * Implements SimilarWidgetEmbedViewModel.Factory by forwarding to
 * SimilarWidgetEmbedViewModel_Factory, which adds the injected dependencies.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SimilarWidgetEmbedViewModel_Factory_Impl implements SimilarWidgetEmbedViewModel.Factory {
  private final SimilarWidgetEmbedViewModel_Factory delegateFactory;

  SimilarWidgetEmbedViewModel_Factory_Impl(SimilarWidgetEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SimilarWidgetEmbedViewModel create(String titleId, CoroutineScope parentScope,
      boolean notificationFlow, boolean isChapterLock, boolean isChapterLockByCoin) {
    // The interface takes parentScope second while the delegate wants it last, and this line moves
    // it. A mix-up among the three booleans would still compile, so keep their order intact.
    return delegateFactory.get(titleId, notificationFlow, isChapterLock, isChapterLockByCoin, parentScope);
  }

  public static Provider<SimilarWidgetEmbedViewModel.Factory> create(SimilarWidgetEmbedViewModel_Factory delegateFactory) {
    // Each call wraps one new adapter in an InstanceFactory, which returns that same adapter on
    // every get.
    return InstanceFactory.create(new SimilarWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SimilarWidgetEmbedViewModel.Factory> createFactoryProvider(
      SimilarWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SimilarWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
