/*
 * Builds ImageItemEmbedViewModel instances by combining per-item arguments from the caller with
 * three dependencies read from stored providers. The instance method get pulls the application,
 * reload use case and titles repository from their providers and hands everything to the static
 * newInstance, which only calls the constructor. The factory is set up once, through its
 * constructor or the static create, and get is then called for each page item.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item;

import android.app.Application;
import android.graphics.Rect;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;
import com.weldaren.inkr.reader.domain.entities.page.Page;
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.viewer.ReloadPageUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ImageItemEmbedViewModel_Factory {
  /**
   * Providers are kept instead of their values, so every get call asks them afresh; whether that
   * returns a shared or a new object depends on the provider.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ReloadPageUseCase> reloadPageUseCaseProvider;

  private final Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider;

  public ImageItemEmbedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReloadPageUseCase> reloadPageUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.reloadPageUseCaseProvider = reloadPageUseCaseProvider;
    this.viewerTitlesRepositoryProvider = viewerTitlesRepositoryProvider;
  }

  /**
   * Caller values pass straight through. titleId, chapterId and uri are all strings, and widthSize
   * and heightSize are both ints, so reordering them here or in newInstance would still compile
   * but silently swap values.
   */
  public ImageItemEmbedViewModel get(ViewerInfo viewerInfo, String titleId, String chapterId,
      Page page, String uri, Rect imageSize, CoroutineScope parentScope, int widthSize,
      int heightSize) {
    return newInstance(applicationProvider.get(), viewerInfo, titleId, chapterId, page, uri, imageSize, parentScope, reloadPageUseCaseProvider.get(), viewerTitlesRepositoryProvider.get(), widthSize, heightSize);
  }

  public static ImageItemEmbedViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReloadPageUseCase> reloadPageUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider) {
    return new ImageItemEmbedViewModel_Factory(applicationProvider, reloadPageUseCaseProvider, viewerTitlesRepositoryProvider);
  }

  /**
   * Argument order must match the ImageItemEmbedViewModel constructor exactly: the application
   * comes first, then the item arguments, with the use case and repository placed after
   * parentScope and before the two sizes.
   */
  public static ImageItemEmbedViewModel newInstance(Application application,
      ViewerInfo viewerInfo, String titleId, String chapterId, Page page, String uri,
      Rect imageSize, CoroutineScope parentScope, ReloadPageUseCase reloadPageUseCase,
      ViewerTitlesRepository viewerTitlesRepository, int widthSize, int heightSize) {
    return new ImageItemEmbedViewModel(application, viewerInfo, titleId, chapterId, page, uri, imageSize, parentScope, reloadPageUseCase, viewerTitlesRepository, widthSize, heightSize);
  }
}
