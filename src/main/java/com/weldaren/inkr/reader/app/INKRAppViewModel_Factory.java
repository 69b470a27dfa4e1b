/*
 * Builds INKRAppViewModel instances for the dependency injection framework from thirty-one
 * Provider objects, one for each constructor argument of the view model. The providers are stored
 * once, through the constructor or the static create method, and none of them is called at that
 * point. Each get call then pulls one value from every provider in a fixed order and hands them to
 * the static newInstance, which calls the view model constructor. newInstance can also be called
 * directly with ready values, skipping the providers. The argument order is the same in all four
 * places and must stay aligned with the view model constructor.
 */
package com.weldaren.inkr.reader.app;

import android.app.Application;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.service.notification.LocalNotification;
import com.weldaren.inkr.reader.domain.service.push.PushService;
import com.weldaren.inkr.reader.domain.use_case.account.AuthStateChangeUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.CheckUserSessionDeletedUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.RefreshUserDataUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.CleanUpOnlineReadingResourcesUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.DeleteExpireDownloadedChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.FetchAndHandleContentfulDataUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.FetchAppConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.MigratePushAPIUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.MigrateUserLibraryTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.RemoveScheduleDailyFreeInkNotiIfNeededUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.ScheduleDailyFreeInkNotiIfNeededUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.TrackPassStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.TrackUserInfoUseCase;
import com.weldaren.inkr.reader.domain.use_case.challenge.CreateDailyChallengeUseCase;
import com.weldaren.inkr.reader.domain.use_case.device.FetchPassEligibilityUseCase;
import com.weldaren.inkr.reader.domain.use_case.home.FetchFirebaseConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase;
import com.weldaren.inkr.reader.domain.use_case.update.TrackSubscribeTitlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an instance can be used wherever a Provider of INKRAppViewModel
 * is expected. Its only state is the final provider fields below, and it does not change after
 * construction.
 */
public final class INKRAppViewModel_Factory implements Factory<INKRAppViewModel> {
  /**
   * Every field holds a Provider rather than a resolved value, so each dependency is fetched
   * lazily and again on every get call. Whether that gives a fresh or a shared object is up to the
   * provider, not this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<FetchFirebaseConfigUseCase> fetchFirebaseConfigUseCaseProvider;

  private final Provider<GetAllUseCase> getAllUseCaseProvider;

  private final Provider<CleanUpOnlineReadingResourcesUseCase> cleanUpOnlineReadingResourcesUseCaseProvider;

  private final Provider<RefreshUserDataUseCase> refreshUserDataUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<DeleteExpireDownloadedChapterUseCase> deleteExpireDownloadedChapterUseCaseProvider;

  private final Provider<TrackSubscribeTitlesUseCase> trackSubscribeTitlesUseCaseProvider;

  private final Provider<CheckUserSessionDeletedUseCase> checkUserSessionDeletedUseCaseProvider;

  private final Provider<TrackUserInfoUseCase> trackUserInfoUseCaseProvider;

  private final Provider<FetchAndHandleContentfulDataUseCase> fetchAndHandleContentfulDataUseCaseProvider;

  private final Provider<FetchAppConfigUseCase> fetchAppConfigUseCaseProvider;

  /**
   * Named transactionManagerProvider although its type is StoreTransactionManager, and newInstance
   * calls the matching argument transactionManager. Search by type rather than by name when
   * tracing this dependency.
   */
  private final Provider<StoreTransactionManager> transactionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  private final Provider<AuthStateChangeUseCase> authStateChangeUseCaseProvider;

  private final Provider<TrackPassStatusUseCase> trackPassStatusUseCaseProvider;

  private final Provider<FetchPassEligibilityUseCase> fetchPassEligibilityUseCaseProvider;

  private final Provider<CreateDailyChallengeUseCase> createDailyChallengeUseCaseProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<MigratePushAPIUseCase> migratePushAPIUseCaseProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<MigrateUserLibraryTitleUseCase> migrateUserLibraryTitleUseCaseProvider;

  private final Provider<ScheduleDailyFreeInkNotiIfNeededUseCase> scheduleDailyFreeInkNotiIfNeededUseCaseProvider;

  private final Provider<RemoveScheduleDailyFreeInkNotiIfNeededUseCase> removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider;

  private final Provider<LocalNotification> localNotificationProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<ICDataTransferService> icDataTransferServiceProvider;

  private final Provider<DeleteUnpublishedChaptersUseCase> deleteUnpublishedChaptersUseCaseProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider is accepted
   * here and only fails with a NullPointerException when get dereferences it. For example, passing
   * null as localNotificationProvider lets construction succeed. The first get then throws only
   * after the twenty-seven providers listed before it have already been called.
   */
  public INKRAppViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PushService> pushServiceProvider,
      Provider<FetchFirebaseConfigUseCase> fetchFirebaseConfigUseCaseProvider,
      Provider<GetAllUseCase> getAllUseCaseProvider,
      Provider<CleanUpOnlineReadingResourcesUseCase> cleanUpOnlineReadingResourcesUseCaseProvider,
      Provider<RefreshUserDataUseCase> refreshUserDataUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<DeleteExpireDownloadedChapterUseCase> deleteExpireDownloadedChapterUseCaseProvider,
      Provider<TrackSubscribeTitlesUseCase> trackSubscribeTitlesUseCaseProvider,
      Provider<CheckUserSessionDeletedUseCase> checkUserSessionDeletedUseCaseProvider,
      Provider<TrackUserInfoUseCase> trackUserInfoUseCaseProvider,
      Provider<FetchAndHandleContentfulDataUseCase> fetchAndHandleContentfulDataUseCaseProvider,
      Provider<FetchAppConfigUseCase> fetchAppConfigUseCaseProvider,
      Provider<StoreTransactionManager> transactionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<AuthStateChangeUseCase> authStateChangeUseCaseProvider,
      Provider<TrackPassStatusUseCase> trackPassStatusUseCaseProvider,
      Provider<FetchPassEligibilityUseCase> fetchPassEligibilityUseCaseProvider,
      Provider<CreateDailyChallengeUseCase> createDailyChallengeUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MigratePushAPIUseCase> migratePushAPIUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<MigrateUserLibraryTitleUseCase> migrateUserLibraryTitleUseCaseProvider,
      Provider<ScheduleDailyFreeInkNotiIfNeededUseCase> scheduleDailyFreeInkNotiIfNeededUseCaseProvider,
      Provider<RemoveScheduleDailyFreeInkNotiIfNeededUseCase> removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider,
      Provider<LocalNotification> localNotificationProvider, Provider<ICDClient> icdClientProvider,
      Provider<ICDataTransferService> icDataTransferServiceProvider,
      Provider<DeleteUnpublishedChaptersUseCase> deleteUnpublishedChaptersUseCaseProvider) {
    // Each field takes the parameter of the same name. The fields are read only later, by get, so
    // the order of these assignments has no effect.
    this.applicationProvider = applicationProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.fetchFirebaseConfigUseCaseProvider = fetchFirebaseConfigUseCaseProvider;
    this.getAllUseCaseProvider = getAllUseCaseProvider;
    this.cleanUpOnlineReadingResourcesUseCaseProvider = cleanUpOnlineReadingResourcesUseCaseProvider;
    this.refreshUserDataUseCaseProvider = refreshUserDataUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.deleteExpireDownloadedChapterUseCaseProvider = deleteExpireDownloadedChapterUseCaseProvider;
    this.trackSubscribeTitlesUseCaseProvider = trackSubscribeTitlesUseCaseProvider;
    this.checkUserSessionDeletedUseCaseProvider = checkUserSessionDeletedUseCaseProvider;
    this.trackUserInfoUseCaseProvider = trackUserInfoUseCaseProvider;
    this.fetchAndHandleContentfulDataUseCaseProvider = fetchAndHandleContentfulDataUseCaseProvider;
    this.fetchAppConfigUseCaseProvider = fetchAppConfigUseCaseProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserAdConfigUseCaseProvider = getUserAdConfigUseCaseProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
    this.authStateChangeUseCaseProvider = authStateChangeUseCaseProvider;
    this.trackPassStatusUseCaseProvider = trackPassStatusUseCaseProvider;
    this.fetchPassEligibilityUseCaseProvider = fetchPassEligibilityUseCaseProvider;
    this.createDailyChallengeUseCaseProvider = createDailyChallengeUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.migratePushAPIUseCaseProvider = migratePushAPIUseCaseProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.migrateUserLibraryTitleUseCaseProvider = migrateUserLibraryTitleUseCaseProvider;
    this.scheduleDailyFreeInkNotiIfNeededUseCaseProvider = scheduleDailyFreeInkNotiIfNeededUseCaseProvider;
    this.removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider = removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider;
    this.localNotificationProvider = localNotificationProvider;
    this.icdClientProvider = icdClientProvider;
    this.icDataTransferServiceProvider = icDataTransferServiceProvider;
    // After this last assignment the factory is ready. No provider has run yet, so construction is
    // cheap and cannot fail because a dependency is unavailable.
    this.deleteUnpublishedChaptersUseCaseProvider = deleteUnpublishedChaptersUseCaseProvider;
  }

  /**
   * Overrides Provider.get. Any caller that holds this factory as a Provider of the view model
   * ends up here each time it asks for one.
   */
  @Override
  public INKRAppViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called strictly in this
    // order, from applicationProvider to deleteUnpublishedChaptersUseCaseProvider. If one throws,
    // the later ones are never called and no view model is created, although the earlier ones may
    // already have built their objects. Each call yields a new INKRAppViewModel through
    // newInstance, and the factory caches nothing. Two get calls therefore give two distinct view
    // models even when every provider returns the same shared objects.
    return newInstance(applicationProvider.get(), pushServiceProvider.get(), fetchFirebaseConfigUseCaseProvider.get(), getAllUseCaseProvider.get(), cleanUpOnlineReadingResourcesUseCaseProvider.get(), refreshUserDataUseCaseProvider.get(), signOutUseCaseProvider.get(), deleteExpireDownloadedChapterUseCaseProvider.get(), trackSubscribeTitlesUseCaseProvider.get(), checkUserSessionDeletedUseCaseProvider.get(), trackUserInfoUseCaseProvider.get(), fetchAndHandleContentfulDataUseCaseProvider.get(), fetchAppConfigUseCaseProvider.get(), transactionManagerProvider.get(), userRepositoryProvider.get(), getUserAdConfigUseCaseProvider.get(), getFWAConfigUseCaseProvider.get(), authStateChangeUseCaseProvider.get(), trackPassStatusUseCaseProvider.get(), fetchPassEligibilityUseCaseProvider.get(), createDailyChallengeUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), migratePushAPIUseCaseProvider.get(), paymentServiceManagerProvider.get(), migrateUserLibraryTitleUseCaseProvider.get(), scheduleDailyFreeInkNotiIfNeededUseCaseProvider.get(), removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider.get(), localNotificationProvider.get(), icdClientProvider.get(), icDataTransferServiceProvider.get(), deleteUnpublishedChaptersUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirty-one providers in the same order.
   * It returns a new factory on every call and keeps no record of earlier ones.
   */
  public static INKRAppViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PushService> pushServiceProvider,
      Provider<FetchFirebaseConfigUseCase> fetchFirebaseConfigUseCaseProvider,
      Provider<GetAllUseCase> getAllUseCaseProvider,
      Provider<CleanUpOnlineReadingResourcesUseCase> cleanUpOnlineReadingResourcesUseCaseProvider,
      Provider<RefreshUserDataUseCase> refreshUserDataUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<DeleteExpireDownloadedChapterUseCase> deleteExpireDownloadedChapterUseCaseProvider,
      Provider<TrackSubscribeTitlesUseCase> trackSubscribeTitlesUseCaseProvider,
      Provider<CheckUserSessionDeletedUseCase> checkUserSessionDeletedUseCaseProvider,
      Provider<TrackUserInfoUseCase> trackUserInfoUseCaseProvider,
      Provider<FetchAndHandleContentfulDataUseCase> fetchAndHandleContentfulDataUseCaseProvider,
      Provider<FetchAppConfigUseCase> fetchAppConfigUseCaseProvider,
      Provider<StoreTransactionManager> transactionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserAdConfigUseCase> getUserAdConfigUseCaseProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<AuthStateChangeUseCase> authStateChangeUseCaseProvider,
      Provider<TrackPassStatusUseCase> trackPassStatusUseCaseProvider,
      Provider<FetchPassEligibilityUseCase> fetchPassEligibilityUseCaseProvider,
      Provider<CreateDailyChallengeUseCase> createDailyChallengeUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<MigratePushAPIUseCase> migratePushAPIUseCaseProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<MigrateUserLibraryTitleUseCase> migrateUserLibraryTitleUseCaseProvider,
      Provider<ScheduleDailyFreeInkNotiIfNeededUseCase> scheduleDailyFreeInkNotiIfNeededUseCaseProvider,
      Provider<RemoveScheduleDailyFreeInkNotiIfNeededUseCase> removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider,
      Provider<LocalNotification> localNotificationProvider, Provider<ICDClient> icdClientProvider,
      Provider<ICDataTransferService> icDataTransferServiceProvider,
      Provider<DeleteUnpublishedChaptersUseCase> deleteUnpublishedChaptersUseCaseProvider) {
    // Forwards the arguments by position, so this list must match the constructor's order. All
    // thirty-one provider types differ and Java generic types are invariant, so swapping any two
    // providers here fails to compile rather than silently miswiring.
    return new INKRAppViewModel_Factory(applicationProvider, pushServiceProvider, fetchFirebaseConfigUseCaseProvider, getAllUseCaseProvider, cleanUpOnlineReadingResourcesUseCaseProvider, refreshUserDataUseCaseProvider, signOutUseCaseProvider, deleteExpireDownloadedChapterUseCaseProvider, trackSubscribeTitlesUseCaseProvider, checkUserSessionDeletedUseCaseProvider, trackUserInfoUseCaseProvider, fetchAndHandleContentfulDataUseCaseProvider, fetchAppConfigUseCaseProvider, transactionManagerProvider, userRepositoryProvider, getUserAdConfigUseCaseProvider, getFWAConfigUseCaseProvider, authStateChangeUseCaseProvider, trackPassStatusUseCaseProvider, fetchPassEligibilityUseCaseProvider, createDailyChallengeUseCaseProvider, sharedPreferencesRepositoryProvider, migratePushAPIUseCaseProvider, paymentServiceManagerProvider, migrateUserLibraryTitleUseCaseProvider, scheduleDailyFreeInkNotiIfNeededUseCaseProvider, removeScheduleDailyFreeInkNotiIfNeededUseCaseProvider, localNotificationProvider, icdClientProvider, icDataTransferServiceProvider, deleteUnpublishedChaptersUseCaseProvider);
  }

  /**
   * Builds a view model from values that are already resolved, with no providers involved, and get
   * relies on it for every instance. It does no checks of its own, so null arguments go straight
   * to the view model constructor.
   */
  public static INKRAppViewModel newInstance(Application application, PushService pushService,
      FetchFirebaseConfigUseCase fetchFirebaseConfigUseCase, GetAllUseCase getAllUseCase,
      CleanUpOnlineReadingResourcesUseCase cleanUpOnlineReadingResourcesUseCase,
      RefreshUserDataUseCase refreshUserDataUseCase, SignOutUseCase signOutUseCase,
      DeleteExpireDownloadedChapterUseCase deleteExpireDownloadedChapterUseCase,
      TrackSubscribeTitlesUseCase trackSubscribeTitlesUseCase,
      CheckUserSessionDeletedUseCase checkUserSessionDeletedUseCase,
      TrackUserInfoUseCase trackUserInfoUseCase,
      FetchAndHandleContentfulDataUseCase fetchAndHandleContentfulDataUseCase,
      FetchAppConfigUseCase fetchAppConfigUseCase, StoreTransactionManager transactionManager,
      UserRepository userRepository, GetUserAdConfigUseCase getUserAdConfigUseCase,
      GetFWAConfigUseCase getFWAConfigUseCase, AuthStateChangeUseCase authStateChangeUseCase,
      TrackPassStatusUseCase trackPassStatusUseCase,
      FetchPassEligibilityUseCase fetchPassEligibilityUseCase,
      CreateDailyChallengeUseCase createDailyChallengeUseCase,
      SharedPreferencesRepository sharedPreferencesRepository,
      MigratePushAPIUseCase migratePushAPIUseCase, PaymentServiceManager paymentServiceManager,
      MigrateUserLibraryTitleUseCase migrateUserLibraryTitleUseCase,
      ScheduleDailyFreeInkNotiIfNeededUseCase scheduleDailyFreeInkNotiIfNeededUseCase,
      RemoveScheduleDailyFreeInkNotiIfNeededUseCase removeScheduleDailyFreeInkNotiIfNeededUseCase,
      LocalNotification localNotification, ICDClient icdClient,
      ICDataTransferService icDataTransferService,
      DeleteUnpublishedChaptersUseCase deleteUnpublishedChaptersUseCase) {
    // Passes each value to the INKRAppViewModel constructor in its declared position and returns a
    // new view model on every call. When that constructor's parameters change, this list, the
    // create and constructor lists, and the argument order in get must all be updated in the same
    // order.
    return new INKRAppViewModel(application, pushService, fetchFirebaseConfigUseCase, getAllUseCase, cleanUpOnlineReadingResourcesUseCase, refreshUserDataUseCase, signOutUseCase, deleteExpireDownloadedChapterUseCase, trackSubscribeTitlesUseCase, checkUserSessionDeletedUseCase, trackUserInfoUseCase, fetchAndHandleContentfulDataUseCase, fetchAppConfigUseCase, transactionManager, userRepository, getUserAdConfigUseCase, getFWAConfigUseCase, authStateChangeUseCase, trackPassStatusUseCase, fetchPassEligibilityUseCase, createDailyChallengeUseCase, sharedPreferencesRepository, migratePushAPIUseCase, paymentServiceManager, migrateUserLibraryTitleUseCase, scheduleDailyFreeInkNotiIfNeededUseCase, removeScheduleDailyFreeInkNotiIfNeededUseCase, localNotification, icdClient, icDataTransferService, deleteUnpublishedChaptersUseCase);
  }
}
