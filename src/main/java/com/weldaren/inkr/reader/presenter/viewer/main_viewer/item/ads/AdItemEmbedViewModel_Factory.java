/*
 * Builds AdItemEmbedViewModel instances from per-ad arguments given by the caller plus three
 * dependencies read from stored providers: the Application, GetUserAdConfigUseCase and ICDClient.
 * get fetches all three on every call and passes them, together with the caller's twelve values,
 * to the static newInstance, which only calls the constructor. The factory is set up once, through
 * its constructor or create, and get is then called for each ad item.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads;

import android.app.Application;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;
import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig;
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AdItemEmbedViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public AdItemEmbedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.getUserAdConfigUseCaseProvider = getUserAdConfigUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * titleId and chapterId become publicationTitleId and publicationChapterId in newInstance only
   * by position. With four string ids among the arguments, a reordering would still compile and
   * silently mix them up. parentRect is typed Object, so no type check limits what is passed for
   * it.
   */
  public AdItemEmbedViewModel get(ViewerInfo viewerInfo, String titleId, String chapterId,
      String pageId, int pageOrder, String exposeEventId, Object parentRect,
      InHouseAdConfig sampleAdConfig, boolean enableEmbedMrec, ImageItemEmbedViewModel mrecImage,
      BackgroundDetectPosition backgroundDetectPosition, CoroutineScope parentScope) {
    return newInstance(applicationProvider.get(), viewerInfo, titleId, chapterId, pageId, pageOrder, exposeEventId, parentRect, sampleAdConfig, enableEmbedMrec, mrecImage, backgroundDetectPosition, getUserAdConfigUseCaseProvider.get(), parentScope, icdClientProvider.get());
  }

  public static AdItemEmbedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new AdItemEmbedViewModel_Factory(applicationProvider, getUserAdConfigUseCaseProvider, icdClientProvider);
  }

  /**
   * Parameter order mirrors the AdItemEmbedViewModel constructor: the application comes first, the
   * use case sits between backgroundDetectPosition and parentScope, and icdClient comes last.
   * Injected values and caller values are therefore interleaved, not grouped.
   */
  public static AdItemEmbedViewModel newInstance(Application application, ViewerInfo viewerInfo,
      String publicationTitleId, String publicationChapterId, String pageId, int pageOrder,
      String exposeEventId, Object parentRect, InHouseAdConfig sampleAdConfig,
      boolean enableEmbedMrec, ImageItemEmbedViewModel mrecImage,
      BackgroundDetectPosition backgroundDetectPosition,
      GetUserAdConfigUseCase getUserAdConfigUseCase, CoroutineScope parentScope,
      ICDClient icdClient) {
    return new AdItemEmbedViewModel(application, viewerInfo, publicationTitleId, publicationChapterId, pageId, pageOrder, exposeEventId, parentRect, sampleAdConfig, enableEmbedMrec, mrecImage, backgroundDetectPosition, getUserAdConfigUseCase, parentScope, icdClient);
  }
}
