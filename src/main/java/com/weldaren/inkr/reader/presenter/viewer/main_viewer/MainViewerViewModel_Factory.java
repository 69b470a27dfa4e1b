/*
 * Builds MainViewerViewModel instances for the Dagger graph from twenty-six javax.inject
 * providers, one for each constructor argument of the view model. The constructor and the static
 * create method only store the providers, so nothing is resolved until get() runs. get() then asks
 * every provider for its value and hands the results to newInstance. newInstance calls the
 * MainViewerViewModel constructor with them in the same fixed order. The provider fields are final
 * and set once, so one factory can serve many requests, and each get() call builds a fresh view
 * model.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.SubscribeContext;
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository;
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetUserInHouseAdConfigUserCase;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetUserPassOfferEligibilityUseCase;
import com.weldaren.inkr.reader.domain.use_case.update.UpdateTitleOpenDateUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChaptersAdsDataUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetDownloadedPagesUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.HasDownloadedPagesUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.SaveReadingProgressUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.ViewChapterUseCase;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ItemViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph treat this class as a Provider of
 * MainViewerViewModel. Values are passed by position, so the fields, the constructor, create, get
 * and newInstance must all keep the same order as the view model's constructor.
 */
public final class MainViewerViewModel_Factory implements Factory<MainViewerViewModel> {
  /**
   * This is the first of the twenty-six providers. The fields are declared in the order of the
   * view model's constructor parameters, and get() follows that order when it resolves them.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Like every other dependency here, the SavedStateHandle is fetched through its provider at the
   * moment get() is called, not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ViewerSettingRepository> viewerSettingRepositoryProvider;

  private final Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  private final Provider<GetLastReadChapterUseCase> getLastReadChapterUseCaseProvider;

  private final Provider<ViewChapterUseCase> viewChapterUseCaseProvider;

  private final Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider;

  private final Provider<SaveReadingProgressUseCase> saveReadingProgressUseCaseProvider;

  /**
   * This provider hands out the ItemViewModelFactory object itself, which the view model receives
   * as one constructor argument.
   */
  private final Provider<ItemViewModelFactory> itemViewModelFactoryProvider;

  private final Provider<UpdateTitleOpenDateUseCase> updateTitleOpenDateUseCaseProvider;

  private final Provider<GetChaptersAdsDataUseCase> getChaptersAdsDataUseCaseProvider;

  /**
   * The field name inHouseAdConfigUserCaseProvider does not follow the type name
   * GetUserInHouseAdConfigUserCase. The value reaches the view model by position, not by name, so
   * renaming the field changes nothing at runtime.
   */
  private final Provider<GetUserInHouseAdConfigUserCase> inHouseAdConfigUserCaseProvider;

  private final Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider;

  private final Provider<GetDownloadedPagesUseCase> getDownloadedPagesUseCaseProvider;

  private final Provider<HasDownloadedPagesUseCase> hasDownloadedPagesUseCaseProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  /**
   * This provider is parameterised, so it must yield a GetTitleContextUseCase typed to
   * SubscribeContext. A provider for any other context type would not compile here.
   */
  private final Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider;

  private final Provider<GetTitleLikedWidgetContextUseCase> getTitleLikedWidgetContextUseCaseProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  private final Provider<GetUserPassOfferEligibilityUseCase> getUserPassOfferEligibilityUseCaseProvider;

  private final Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is the last provider and matches the last constructor parameter of the view model. A new
   * dependency must go in at the same position in the fields, both parameter lists, the
   * assignments and all three argument lists.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependency and
   * cannot fail on one. No argument is checked for null, and a null provider only shows up as a
   * NullPointerException when get() dereferences it.
   */
  public MainViewerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<GetLastReadChapterUseCase> getLastReadChapterUseCaseProvider,
      Provider<ViewChapterUseCase> viewChapterUseCaseProvider,
      Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider,
      Provider<SaveReadingProgressUseCase> saveReadingProgressUseCaseProvider,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider,
      Provider<UpdateTitleOpenDateUseCase> updateTitleOpenDateUseCaseProvider,
      Provider<GetChaptersAdsDataUseCase> getChaptersAdsDataUseCaseProvider,
      Provider<GetUserInHouseAdConfigUserCase> inHouseAdConfigUserCaseProvider,
      Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider,
      Provider<GetDownloadedPagesUseCase> getDownloadedPagesUseCaseProvider,
      Provider<HasDownloadedPagesUseCase> hasDownloadedPagesUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider,
      Provider<GetTitleLikedWidgetContextUseCase> getTitleLikedWidgetContextUseCaseProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<GetUserPassOfferEligibilityUseCase> getUserPassOfferEligibilityUseCaseProvider,
      Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    // The assignments mirror the parameter list one to one. Leaving one out would not compile,
    // because every field is final and must be definitely assigned.
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.viewerSettingRepositoryProvider = viewerSettingRepositoryProvider;
    this.viewerTitlesRepositoryProvider = viewerTitlesRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
    this.getLastReadChapterUseCaseProvider = getLastReadChapterUseCaseProvider;
    this.viewChapterUseCaseProvider = viewChapterUseCaseProvider;
    this.getReadingModeUseCaseProvider = getReadingModeUseCaseProvider;
    this.saveReadingProgressUseCaseProvider = saveReadingProgressUseCaseProvider;
    this.itemViewModelFactoryProvider = itemViewModelFactoryProvider;
    this.updateTitleOpenDateUseCaseProvider = updateTitleOpenDateUseCaseProvider;
    this.getChaptersAdsDataUseCaseProvider = getChaptersAdsDataUseCaseProvider;
    this.inHouseAdConfigUserCaseProvider = inHouseAdConfigUserCaseProvider;
    this.getDownloadedChapterUseCaseProvider = getDownloadedChapterUseCaseProvider;
    this.getDownloadedPagesUseCaseProvider = getDownloadedPagesUseCaseProvider;
    this.hasDownloadedPagesUseCaseProvider = hasDownloadedPagesUseCaseProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.getSubscribeTitleContextUseCaseProvider = getSubscribeTitleContextUseCaseProvider;
    this.getTitleLikedWidgetContextUseCaseProvider = getTitleLikedWidgetContextUseCaseProvider;
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
    this.getUserPassOfferEligibilityUseCaseProvider = getUserPassOfferEligibilityUseCaseProvider;
    this.getUserAdConfigUseCaseProvider = getUserAdConfigUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    // After this last assignment the factory holds no other state, so concurrent get() calls share
    // nothing but the providers themselves.
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Resolves all twenty-six dependencies and builds one view model. Java evaluates arguments left
   * to right, so the providers are called in field order, from applicationProvider to
   * appConfigRepositoryProvider. If any of them throws, the later ones are never asked and no view
   * model is created.
   */
  @Override
  public MainViewerViewModel get() {
    // Each provider's get() is called exactly once per view model. Whether it returns a shared
    // object or a new one is decided by its binding, not by this line.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), viewerSettingRepositoryProvider.get(), viewerTitlesRepositoryProvider.get(), icdClientProvider.get(), calculateChapterLockedStatusUseCaseProvider.get(), getLastReadChapterUseCaseProvider.get(), viewChapterUseCaseProvider.get(), getReadingModeUseCaseProvider.get(), saveReadingProgressUseCaseProvider.get(), itemViewModelFactoryProvider.get(), updateTitleOpenDateUseCaseProvider.get(), getChaptersAdsDataUseCaseProvider.get(), inHouseAdConfigUserCaseProvider.get(), getDownloadedChapterUseCaseProvider.get(), getDownloadedPagesUseCaseProvider.get(), hasDownloadedPagesUseCaseProvider.get(), paymentServiceManagerProvider.get(), getSubscribeTitleContextUseCaseProvider.get(), getTitleLikedWidgetContextUseCaseProvider.get(), getInkConfigUseCaseProvider.get(), getFWAConfigUseCaseProvider.get(), getUserPassOfferEligibilityUseCaseProvider.get(), getUserAdConfigUseCaseProvider.get(), userRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * This static entry point does exactly what the constructor does. Each call returns a new
   * factory holding the given providers, unlike the key-set factory, which hands out one shared
   * instance.
   */
  public static MainViewerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<GetLastReadChapterUseCase> getLastReadChapterUseCaseProvider,
      Provider<ViewChapterUseCase> viewChapterUseCaseProvider,
      Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider,
      Provider<SaveReadingProgressUseCase> saveReadingProgressUseCaseProvider,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider,
      Provider<UpdateTitleOpenDateUseCase> updateTitleOpenDateUseCaseProvider,
      Provider<GetChaptersAdsDataUseCase> getChaptersAdsDataUseCaseProvider,
      Provider<GetUserInHouseAdConfigUserCase> inHouseAdConfigUserCaseProvider,
      Provider<GetDownloadedChapterUseCase> getDownloadedChapterUseCaseProvider,
      Provider<GetDownloadedPagesUseCase> getDownloadedPagesUseCaseProvider,
      Provider<HasDownloadedPagesUseCase> hasDownloadedPagesUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider,
      Provider<GetTitleLikedWidgetContextUseCase> getTitleLikedWidgetContextUseCaseProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<GetUserPassOfferEligibilityUseCase> getUserPassOfferEligibilityUseCaseProvider,
      Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    // The providers pass through in constructor order. Every parameter here has a distinct type,
    // so accidentally swapping two of them fails to compile instead of silently mis-wiring the
    // view model.
    return new MainViewerViewModel_Factory(applicationProvider, savedStateHandleProvider, viewerSettingRepositoryProvider, viewerTitlesRepositoryProvider, icdClientProvider, calculateChapterLockedStatusUseCaseProvider, getLastReadChapterUseCaseProvider, viewChapterUseCaseProvider, getReadingModeUseCaseProvider, saveReadingProgressUseCaseProvider, itemViewModelFactoryProvider, updateTitleOpenDateUseCaseProvider, getChaptersAdsDataUseCaseProvider, inHouseAdConfigUserCaseProvider, getDownloadedChapterUseCaseProvider, getDownloadedPagesUseCaseProvider, hasDownloadedPagesUseCaseProvider, paymentServiceManagerProvider, getSubscribeTitleContextUseCaseProvider, getTitleLikedWidgetContextUseCaseProvider, getInkConfigUseCaseProvider, getFWAConfigUseCaseProvider, getUserPassOfferEligibilityUseCaseProvider, getUserAdConfigUseCaseProvider, userRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Builds a view model from values that are already resolved, with no providers involved. get()
   * funnels through here, and code that holds the dependency objects directly can call it to get
   * the same wiring.
   */
  public static MainViewerViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, ViewerSettingRepository viewerSettingRepository,
      ViewerTitlesRepository viewerTitlesRepository, ICDClient icdClient,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase,
      GetLastReadChapterUseCase getLastReadChapterUseCase, ViewChapterUseCase viewChapterUseCase,
      GetReadingModeUseCase getReadingModeUseCase,
      SaveReadingProgressUseCase saveReadingProgressUseCase,
      ItemViewModelFactory itemViewModelFactory,
      UpdateTitleOpenDateUseCase updateTitleOpenDateUseCase,
      GetChaptersAdsDataUseCase getChaptersAdsDataUseCase,
      GetUserInHouseAdConfigUserCase inHouseAdConfigUserCase,
      GetDownloadedChapterUseCase getDownloadedChapterUseCase,
      GetDownloadedPagesUseCase getDownloadedPagesUseCase,
      HasDownloadedPagesUseCase hasDownloadedPagesUseCase,
      PaymentServiceManager paymentServiceManager,
      GetTitleContextUseCase<SubscribeContext> getSubscribeTitleContextUseCase,
      GetTitleLikedWidgetContextUseCase getTitleLikedWidgetContextUseCase,
      GetInkConfigUseCase getInkConfigUseCase, GetFWAConfigUseCase getFWAConfigUseCase,
      GetUserPassOfferEligibilityUseCase getUserPassOfferEligibilityUseCase,
      GetUserAdConfigUseCase getUserAdConfigUseCase, UserRepository userRepository,
      AppConfigRepository appConfigRepository) {
    // The values go straight to the MainViewerViewModel constructor with no copying or checking,
    // so any null reaches the view model unchanged.
    return new MainViewerViewModel(application, savedStateHandle, viewerSettingRepository, viewerTitlesRepository, icdClient, calculateChapterLockedStatusUseCase, getLastReadChapterUseCase, viewChapterUseCase, getReadingModeUseCase, saveReadingProgressUseCase, itemViewModelFactory, updateTitleOpenDateUseCase, getChaptersAdsDataUseCase, inHouseAdConfigUserCase, getDownloadedChapterUseCase, getDownloadedPagesUseCase, hasDownloadedPagesUseCase, paymentServiceManager, getSubscribeTitleContextUseCase, getTitleLikedWidgetContextUseCase, getInkConfigUseCase, getFWAConfigUseCase, getUserPassOfferEligibilityUseCase, getUserAdConfigUseCase, userRepository, appConfigRepository);
  }
}
