/*
 * Builds ComicViewerViewModel instances from twenty providers, one for each argument of the
 * view-model constructor. The constructor, or the static create() that only forwards to it, stores
 * the providers and resolves nothing. Each get() call asks every provider for a value, in the view
 * model's argument order, and hands the values to newInstance(), which calls the
 * ComicViewerViewModel constructor. This class caches nothing and calls Provider.get() on every
 * provider each time, so whether a dependency is fresh or shared across calls is decided by the
 * providers passed in.
 */
package com.weldaren.inkr.reader.presenter.viewer;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.CleanUpOnlineReadingResourcesUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.GetRemoteChapterListUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.RefreshChapterListUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.RentChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory interface extends Provider, so an instance can be used wherever a
 * Provider<ComicViewerViewModel> is expected.
 */
public final class ComicViewerViewModel_Factory implements Factory<ComicViewerViewModel> {
  /**
   * Every field is final and assigned once in the constructor; SavedStateHandle comes first
   * because it is the first argument of both newInstance() and the view-model constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Fields are declared in constructor order, but only the argument order inside get() decides
   * which value reaches which view-model parameter.
   */
  private final Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider;

  private final Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider;

  private final Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider;

  /**
   * The type argument is part of the binding key, so only a binding for
   * AddTitleUseCase<SubscribedTitleAddingParam> can fill this provider; the field name differs
   * from the type name, which has no effect because only type and position count.
   */
  private final Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider;

  private final Provider<CleanUpOnlineReadingResourcesUseCase> cleanUpOnlineReadingResourcesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider;

  private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

  private final Provider<StoreTransactionManager> storeTransactionManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<RefreshChapterListUseCase> refreshChapterListUseCaseProvider;

  private final Provider<GetRemoteChapterListUseCase> getRemoteChapterListUseCaseProvider;

  private final Provider<RentChapterUseCase> rentChapterUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  /**
   * Last provider, matching the last argument of newInstance(); adding a view-model dependency
   * means adding a field here and a parameter at the same position in the constructor, create(),
   * get() and newInstance().
   */
  private final Provider<DeleteUnpublishedChaptersUseCase> deleteUnpublishedChaptersUseCaseProvider;

  /**
   * Only assigns the twenty fields and calls none of the providers, so a provider that would fail
   * is not noticed until get() runs.
   */
  public ComicViewerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<CleanUpOnlineReadingResourcesUseCase> cleanUpOnlineReadingResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<RefreshChapterListUseCase> refreshChapterListUseCaseProvider,
      Provider<GetRemoteChapterListUseCase> getRemoteChapterListUseCaseProvider,
      Provider<RentChapterUseCase> rentChapterUseCaseProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<DeleteUnpublishedChaptersUseCase> deleteUnpublishedChaptersUseCaseProvider) {
    // Each parameter is stored in the field of the same name and type; because all twenty types
    // differ, a mismatched assignment would not compile.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkIsInkrExtraUserUseCaseProvider = checkIsInkrExtraUserUseCaseProvider;
    this.viewerTitlesRepositoryProvider = viewerTitlesRepositoryProvider;
    this.getUserAdConfigUseCaseProvider = getUserAdConfigUseCaseProvider;
    this.addToSubscribeTitleUseCaseProvider = addToSubscribeTitleUseCaseProvider;
    this.cleanUpOnlineReadingResourcesUseCaseProvider = cleanUpOnlineReadingResourcesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getReadingModeUseCaseProvider = getReadingModeUseCaseProvider;
    this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
    this.storeTransactionManagerProvider = storeTransactionManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.refreshChapterListUseCaseProvider = refreshChapterListUseCaseProvider;
    this.getRemoteChapterListUseCaseProvider = getRemoteChapterListUseCaseProvider;
    this.rentChapterUseCaseProvider = rentChapterUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
    // After this last assignment the factory holds every provider it needs, and get() can be
    // called any number of times.
    this.deleteUnpublishedChaptersUseCaseProvider = deleteUnpublishedChaptersUseCaseProvider;
  }

  /**
   * Resolves a new set of dependencies on every call: Java evaluates the twenty Provider.get()
   * calls left to right, in field order, so if one throws the later providers are never asked and
   * no view model is created. For example, if rentChapterUseCaseProvider throws, icdClientProvider
   * and the two providers after it are skipped.
   */
  @Override
  public ComicViewerViewModel get() {
    return newInstance(savedStateHandleProvider.get(), checkIsInkrExtraUserUseCaseProvider.get(),viewerTitlesRepositoryProvider.get(), getUserAdConfigUseCaseProvider.get(), addToSubscribeTitleUseCaseProvider.get(), cleanUpOnlineReadingResourcesUseCaseProvider.get(), userRepositoryProvider.get(), getInkConfigUseCaseProvider.get(), getUserUseCaseProvider.get(), getReadingModeUseCaseProvider.get(), calculateIESavingUseCaseProvider.get(), storeTransactionManagerProvider.get(), appConfigRepositoryProvider.get(), paymentServiceManagerProvider.get(), refreshChapterListUseCaseProvider.get(), getRemoteChapterListUseCaseProvider.get(), rentChapterUseCaseProvider.get(), icdClientProvider.get(), calculateChapterLockedStatusUseCaseProvider.get(), deleteUnpublishedChaptersUseCaseProvider.get());
  }

  /**
   * Static factory that returns a new ComicViewerViewModel_Factory on every call, taking the same
   * twenty providers in the same order as the constructor and adding no logic of its own.
   */
  public static ComicViewerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<ViewerTitlesRepository> viewerTitlesRepositoryProvider,
      Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<CleanUpOnlineReadingResourcesUseCase> cleanUpOnlineReadingResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider,
      Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<RefreshChapterListUseCase> refreshChapterListUseCaseProvider,
      Provider<GetRemoteChapterListUseCase> getRemoteChapterListUseCaseProvider,
      Provider<RentChapterUseCase> rentChapterUseCaseProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<DeleteUnpublishedChaptersUseCase> deleteUnpublishedChaptersUseCaseProvider) {
    // The argument list mirrors the constructor exactly; with every parameter type distinct, a
    // reordering here would not compile.
    return new ComicViewerViewModel_Factory(savedStateHandleProvider, checkIsInkrExtraUserUseCaseProvider, viewerTitlesRepositoryProvider, getUserAdConfigUseCaseProvider, addToSubscribeTitleUseCaseProvider, cleanUpOnlineReadingResourcesUseCaseProvider, userRepositoryProvider, getInkConfigUseCaseProvider, getUserUseCaseProvider, getReadingModeUseCaseProvider, calculateIESavingUseCaseProvider, storeTransactionManagerProvider, appConfigRepositoryProvider, paymentServiceManagerProvider, refreshChapterListUseCaseProvider, getRemoteChapterListUseCaseProvider, rentChapterUseCaseProvider, icdClientProvider, calculateChapterLockedStatusUseCaseProvider, deleteUnpublishedChaptersUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved;
   * get() uses it, and code that already holds the instances can call it directly.
   */
  public static ComicViewerViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckIsInkrExtraUserUseCase checkIsInkrExtraUserUseCase,
      ViewerTitlesRepository viewerTitlesRepository, GetUserAdConfigUseCase getUserAdConfigUseCase,
      AddTitleUseCase<SubscribedTitleAddingParam> addToSubscribeTitleUseCase,
      CleanUpOnlineReadingResourcesUseCase cleanUpOnlineReadingResourcesUseCase,
      UserRepository userRepository, GetInkConfigUseCase getInkConfigUseCase,
      GetUserUseCase getUserUseCase, GetReadingModeUseCase getReadingModeUseCase,
      CalculateIESavingUseCase calculateIESavingUseCase,
      StoreTransactionManager storeTransactionManager, AppConfigRepository appConfigRepository,
      PaymentServiceManager paymentServiceManager,
      RefreshChapterListUseCase refreshChapterListUseCase,
      GetRemoteChapterListUseCase getRemoteChapterListUseCase,
      RentChapterUseCase rentChapterUseCase, ICDClient icdClient,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase,
      DeleteUnpublishedChaptersUseCase deleteUnpublishedChaptersUseCase) {
    // Always a fresh object: nothing here keeps the view model, so reuse across calls, such as
    // across configuration changes, has to come from whoever calls get().
    return new ComicViewerViewModel(savedStateHandle, checkIsInkrExtraUserUseCase, viewerTitlesRepository, getUserAdConfigUseCase, addToSubscribeTitleUseCase, cleanUpOnlineReadingResourcesUseCase, userRepository, getInkConfigUseCase, getUserUseCase, getReadingModeUseCase, calculateIESavingUseCase, storeTransactionManager, appConfigRepository, paymentServiceManager, refreshChapterListUseCase, getRemoteChapterListUseCase, rentChapterUseCase, icdClient, calculateChapterLockedStatusUseCase, deleteUnpublishedChaptersUseCase);
  }
}
