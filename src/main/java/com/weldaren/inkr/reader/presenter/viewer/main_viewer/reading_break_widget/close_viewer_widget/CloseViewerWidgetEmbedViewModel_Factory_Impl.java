/*
 * Implements CloseViewerWidgetEmbedViewModel.Factory by forwarding create to the delegate's get.
 * The two static methods each wrap a new Impl in Dagger's InstanceFactory and differ only in
 * whether the result is typed as the javax.inject Provider or Dagger's Provider.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.close_viewer_widget;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CloseViewerWidgetEmbedViewModel_Factory_Impl implements CloseViewerWidgetEmbedViewModel.Factory {
  private final CloseViewerWidgetEmbedViewModel_Factory delegateFactory;

  CloseViewerWidgetEmbedViewModel_Factory_Impl(CloseViewerWidgetEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CloseViewerWidgetEmbedViewModel create(String titleId, String chapterId,
      boolean canSeeMoreChapter) {
    // Unlike the all-in-one widget factory, no reordering happens here, because the interface and
    // the delegate list title id, chapter id and flag in the same order.
    return delegateFactory.get(titleId, chapterId, canSeeMoreChapter);
  }

  public static Provider<CloseViewerWidgetEmbedViewModel.Factory> create(
      CloseViewerWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CloseViewerWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CloseViewerWidgetEmbedViewModel.Factory> createFactoryProvider(
      CloseViewerWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CloseViewerWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
