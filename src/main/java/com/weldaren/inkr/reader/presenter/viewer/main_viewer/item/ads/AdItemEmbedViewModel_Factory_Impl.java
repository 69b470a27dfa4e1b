/*
 * Lets callers use the AdItemEmbedViewModel.Factory interface while AdItemEmbedViewModel_Factory
 * does the work. create passes the twelve per-ad values unchanged to the delegate's get, which
 * adds the application, the user ad config use case and the client. Each of the two static methods
 * wraps a new adapter in an InstanceFactory, so the returned provider always yields that one
 * adapter.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AdItemEmbedViewModel_Factory_Impl implements AdItemEmbedViewModel.Factory {
  private final AdItemEmbedViewModel_Factory delegateFactory;

  /**
   * Package-private; outside this package the adapter is reached through create or
   * createFactoryProvider.
   */
  AdItemEmbedViewModel_Factory_Impl(AdItemEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdItemEmbedViewModel create(ViewerInfo viewerInfo, String publicationTitleId,
      String publicationChapterId, String pageId, int pageOrder, String exposeEventId,
      Object parentRect, InHouseAdConfig sampleAdConfig, boolean enableEmbedMrec,
      ImageItemEmbedViewModel mrecImage,
      BackgroundDetectPosition backgroundDetectPosition, CoroutineScope parentScope) {
    return delegateFactory.get(viewerInfo, publicationTitleId, publicationChapterId, pageId, pageOrder, exposeEventId, parentRect, sampleAdConfig, enableEmbedMrec, mrecImage, backgroundDetectPosition, parentScope);
  }

  public static Provider<AdItemEmbedViewModel.Factory> create(
      AdItemEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdItemEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as create, typed as Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<AdItemEmbedViewModel.Factory> createFactoryProvider(
      AdItemEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdItemEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
