/*
 * Implements UpNextWidgetEmbedViewModel.Factory by forwarding create to the delegate's get. The
 * static methods wrap one adapter in a provider that returns it on every call, and the two methods
 * differ only in their declared Provider type.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.up_next_widget;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UpNextWidgetEmbedViewModel_Factory_Impl implements UpNextWidgetEmbedViewModel.Factory {
  private final UpNextWidgetEmbedViewModel_Factory delegateFactory;

  UpNextWidgetEmbedViewModel_Factory_Impl(UpNextWidgetEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpNextWidgetEmbedViewModel create(String titleId, String chapterId,
      String upNextChapterName, ViewerInfo viewerInfo, CoroutineScope coroutineScope) {
    // The interface puts upNextChapterName before viewerInfo, but get takes it after, so this call
    // swaps them. For example, create("t1", "c1", "Next", info, scope) calls get("t1", "c1", info,
    // "Next", scope).
    return delegateFactory.get(titleId, chapterId, viewerInfo, upNextChapterName, coroutineScope);
  }

  public static Provider<UpNextWidgetEmbedViewModel.Factory> create(
      UpNextWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UpNextWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UpNextWidgetEmbedViewModel.Factory> createFactoryProvider(
      UpNextWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UpNextWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
