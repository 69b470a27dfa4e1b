/*
 * Builds the preview-section view model by pairing six per-call values (parent scope, title id,
 * scroll value, color, reading style and title flow) with eight services and the Application, all
 * taken from Dagger providers. The constructor stores the providers. get reads each provider once
 * and passes everything to newInstance, which calls the view model's constructor in a fixed
 * argument order. The static create builds the factory without reading any provider.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle;
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_browser.TitleBrowserViewChapterPreviewUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.GetCachedChapterListUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.ReloadPageUseCase;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class TitleBrowserPreviewSectionEmbedViewModelImpl_Factory {
  /**
   * Every provider is read on each get call, so whether a service instance is shared between view
   * models depends on that provider's own scoping.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TitleBrowserViewChapterPreviewUseCase> titleBrowserViewChapterPreviewUseCaseProvider;

  private final Provider<ReloadPageUseCase> reloadPageUseCaseProvider;

  private final Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider;

  private final Provider<GetCachedChapterListUseCase> getCachedChapterListUseCaseProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public TitleBrowserPreviewSectionEmbedViewModelImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<TitleBrowserViewChapterPreviewUseCase> titleBrowserViewChapterPreviewUseCaseProvider,
      Provider<ReloadPageUseCase> reloadPageUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<GetCachedChapterListUseCase> getCachedChapterListUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.titleBrowserViewChapterPreviewUseCaseProvider = titleBrowserViewChapterPreviewUseCaseProvider;
    this.reloadPageUseCaseProvider = reloadPageUseCaseProvider;
    this.viewerTitlesRepositoryProvider = viewerTitlesRepositoryProvider;
    this.getCachedChapterListUseCaseProvider = getCachedChapterListUseCaseProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getSubscriptionStateUseCaseProvider = getSubscriptionStateUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  public TitleBrowserPreviewSectionEmbedViewModelImpl get(CoroutineScope parentScope,
      String titleId, LiveData<Float> scrollValue, String color, ReadingStyle readingStyle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow) {
    // Arguments must match newInstance's parameter order: application, then the six runtime
    // values, then the eight services. titleId and color are both String, so swapping them would
    // still compile while passing the wrong values.
    return newInstance(applicationProvider.get(), parentScope, titleId, scrollValue, color, readingStyle, ikTitleFlow, titleBrowserViewChapterPreviewUseCaseProvider.get(), reloadPageUseCaseProvider.get(), viewerTitlesRepositoryProvider.get(), getCachedChapterListUseCaseProvider.get(), paymentServiceManagerProvider.get(), getUserUseCaseProvider.get(), getSubscriptionStateUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Static entry point taking the same nine providers; none of them is read until get runs.
   */
  public static TitleBrowserPreviewSectionEmbedViewModelImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<TitleBrowserViewChapterPreviewUseCase> titleBrowserViewChapterPreviewUseCaseProvider,
      Provider<ReloadPageUseCase> reloadPageUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<GetCachedChapterListUseCase> getCachedChapterListUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSubscriptionStateUseCase> getSubscriptionStateUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    return new TitleBrowserPreviewSectionEmbedViewModelImpl_Factory(applicationProvider, titleBrowserViewChapterPreviewUseCaseProvider, reloadPageUseCaseProvider, viewerTitlesRepositoryProvider, getCachedChapterListUseCaseProvider, paymentServiceManagerProvider, getUserUseCaseProvider, getSubscriptionStateUseCaseProvider, icdClientProvider);
  }

  /**
   * Calls the constructor directly with no provider lookups, for callers that already hold every
   * dependency.
   */
  public static TitleBrowserPreviewSectionEmbedViewModelImpl newInstance(Application application,
      CoroutineScope parentScope, String titleId, LiveData<Float> scrollValue, String color,
      ReadingStyle readingStyle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      TitleBrowserViewChapterPreviewUseCase titleBrowserViewChapterPreviewUseCase,
      ReloadPageUseCase reloadPageUseCase, ViewerTitlesRepository viewerTitlesRepository,
      GetCachedChapterListUseCase getCachedChapterListUseCase,
      PaymentServiceManager paymentServiceManager, GetUserUseCase getUserUseCase,
      GetSubscriptionStateUseCase getSubscriptionStateUseCase, ICDClient icdClient) {
    return new TitleBrowserPreviewSectionEmbedViewModelImpl(application, parentScope, titleId, scrollValue, color, readingStyle, ikTitleFlow, titleBrowserViewChapterPreviewUseCase, reloadPageUseCase, viewerTitlesRepository, getCachedChapterListUseCase, paymentServiceManager, getUserUseCase, getSubscriptionStateUseCase, icdClient);
  }
}
