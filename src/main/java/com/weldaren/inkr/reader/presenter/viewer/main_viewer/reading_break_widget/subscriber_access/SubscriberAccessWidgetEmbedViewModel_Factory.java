/*
 * Builds SubscriberAccessWidgetEmbedViewModel from a caller's coroutine scope and two ids. It adds
 * an ICDClient that it takes from an injected provider when the view model is created. The adapter
 * class in this package reaches this factory through get.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.subscriber_access;

import com.weldaren.inkr.reader.data.icd.ICDClient;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SubscriberAccessWidgetEmbedViewModel_Factory {
  private final Provider<ICDClient> icdClientProvider;

  public SubscriberAccessWidgetEmbedViewModel_Factory(Provider<ICDClient> icdClientProvider) {
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * The provider is asked once for each get. Whether view models share one ICDClient therefore
   * depends on how that provider is bound, not on this factory.
   */
  public SubscriberAccessWidgetEmbedViewModel get(CoroutineScope coroutineScope, String titleId,
      String chapterId) {
    return newInstance(coroutineScope, titleId, chapterId, icdClientProvider.get());
  }

  public static SubscriberAccessWidgetEmbedViewModel_Factory create(
      Provider<ICDClient> icdClientProvider) {
    return new SubscriberAccessWidgetEmbedViewModel_Factory(icdClientProvider);
  }

  public static SubscriberAccessWidgetEmbedViewModel newInstance(CoroutineScope coroutineScope,
      String titleId, String chapterId, ICDClient icdClient) {
    return new SubscriberAccessWidgetEmbedViewModel(coroutineScope, titleId, chapterId, icdClient);
  }
}
