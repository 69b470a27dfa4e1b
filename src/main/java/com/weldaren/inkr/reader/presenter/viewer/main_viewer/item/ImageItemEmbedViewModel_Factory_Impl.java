/*
 * Adapts ImageItemEmbedViewModel_Factory to the ImageItemEmbedViewModel.Factory interface, so
 * callers create view models by passing only per-item values. create forwards to the delegate's
 * get, which adds the injected dependencies. Each of the two static methods wraps one new adapter
 * in an InstanceFactory provider, which returns that same adapter on every get.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item;

import android.graphics.Rect;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;
import com.weldaren.inkr.reader.domain.entities.page.Page;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ImageItemEmbedViewModel_Factory_Impl implements
    ImageItemEmbedViewModel.Factory {
  private final ImageItemEmbedViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets an adapter through the static methods
   * instead.
   */
  ImageItemEmbedViewModel_Factory_Impl(ImageItemEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageItemEmbedViewModel create(ViewerInfo viewerInfo, String titleId, String chapterId,
      Page page, String uri, Rect imageSize, CoroutineScope parentScope, int widthSize,
      int heightSize) {
    return delegateFactory.get(viewerInfo, titleId, chapterId, page, uri, imageSize, parentScope, widthSize, heightSize);
  }

  public static Provider<ImageItemEmbedViewModel.Factory> create(
      ImageItemEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageItemEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create above but typed as Dagger's own Provider, for callers that
   * need that interface; each call builds a fresh adapter.
   */
  public static dagger.internal.Provider<ImageItemEmbedViewModel.Factory> createFactoryProvider(
      ImageItemEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageItemEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
