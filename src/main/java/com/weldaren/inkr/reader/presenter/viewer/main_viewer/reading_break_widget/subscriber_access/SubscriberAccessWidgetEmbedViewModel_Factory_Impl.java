/*
 * Implements SubscriberAccessWidgetEmbedViewModel.Factory by forwarding create to the delegate's
 * get in the order scope, titleId, chapterId. Callers supply only the per-instance values, and the
 * delegate adds the ICDClient.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.subscriber_access;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SubscriberAccessWidgetEmbedViewModel_Factory_Impl implements SubscriberAccessWidgetEmbedViewModel.Factory {
  private final SubscriberAccessWidgetEmbedViewModel_Factory delegateFactory;

  /**
   * This constructor is package-private, so outside code gets an adapter only through the static
   * methods. Both methods build the same wrapper, a provider that hands back that one adapter each
   * time; only the declared Provider type differs.
   */
  SubscriberAccessWidgetEmbedViewModel_Factory_Impl(
      SubscriberAccessWidgetEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriberAccessWidgetEmbedViewModel create(CoroutineScope coroutineScope, String titleId,
      String chapterId) {
    return delegateFactory.get(coroutineScope, titleId, chapterId);
  }

  public static Provider<SubscriberAccessWidgetEmbedViewModel.Factory> create(
      SubscriberAccessWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriberAccessWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SubscriberAccessWidgetEmbedViewModel.Factory> createFactoryProvider(
      SubscriberAccessWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriberAccessWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
