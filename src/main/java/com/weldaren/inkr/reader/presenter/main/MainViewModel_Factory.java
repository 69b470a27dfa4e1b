/*
 * Builds MainViewModel instances for Dagger by holding one Provider per constructor dependency,
 * twenty-nine in all. The constructor, or the static create wrapper, only stores these providers,
 * and nothing is resolved until get is called. Each get call asks every provider for a value, in
 * the fixed parameter order of the MainViewModel constructor, and hands the values to newInstance,
 * which calls that constructor directly. The fields are written once and read only by get, so one
 * factory can serve many get calls, each producing a separate view model.
 */
package com.weldaren.inkr.reader.presenter.main;

import android.app.Application;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager;
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository;
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository;
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository;
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository;
import com.weldaren.inkr.reader.domain.service.ShareableURLGenerationService;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.comment.FetchInboxMessageRepliesUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.GetIdsAndNameFromContentfulEntryIdUseCase;
import com.weldaren.inkr.reader.domain.use_case.content_section.GetIdsAndNameFromIcqPMSQueryServiceUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.main.CompleteChallengeTaskUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase;
import com.weldaren.inkr.reader.domain.use_case.monetization.GetUserPassOfferEligibilityUseCase;
import com.weldaren.inkr.reader.domain.use_case.promotion.GetInboxPromotionsUseCase;
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekNotifyMeUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.GetDetailTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.update.ClearAllTitlesNewChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.update.DefaultRefreshUpdatedTitlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the Application passed first to the view model. Like every provider field here it is
   * final, set only in the constructor and read only inside get, so the object behind it is
   * fetched on each get call rather than when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Repository providers such as this one, home, badge and user are held as providers, not as
   * repository objects. Whether each get returns a shared repository or a new one is decided by
   * how that type is bound, not by this factory.
   */
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Supplies the use case passed fourth. Like the other use case providers, its instance is
   * fetched only inside get and never cached by this factory, so each view model receives whatever
   * the binding hands out at that moment.
   */
  private final Provider<GetAllUseCase> getAllUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<BadgeRepository> badgeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * These three providers share the raw type AddTitleUseCase and differ only in the type argument:
   * read-later, liked and subscribed parameter types. Dagger keys bindings by the full generic
   * type, so each resolves to its own binding. Because the constructor parameters carry the same
   * generic types, passing the read-later provider in the liked slot would not compile.
   */
  private final Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider;

  private final Provider<AddTitleUseCase<LikedTitleAddingParam>> addToLikeTitleUseCaseProvider;

  private final Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider;

  private final Provider<SneakPeekNotifyMeUseCase> sneakPeekNotifyMeUseCaseProvider;

  private final Provider<ShareableURLGenerationService> shareableURLGenerationServiceProvider;

  private final Provider<GetDetailTitleUseCase> getDetailTitleUseCaseProvider;

  private final Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider;

  /**
   * The store transaction manager and payment service manager take positions fifteen and sixteen
   * in every argument list. Because their types differ, swapping the two in one list but not the
   * others is caught at compile time rather than at runtime.
   */
  private final Provider<StoreTransactionManager> storeTransactionManagerProvider;

  private final Provider<PaymentServiceManager> paymentServiceManagerProvider;

  private final Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider;

  private final Provider<ViewerSettingRepository> viewerSettingRepositoryProvider;

  private final Provider<GetUserPassOfferEligibilityUseCase> getUserPassOfferEligibilityUseCaseProvider;

  private final Provider<CompleteChallengeTaskUseCase> completeChallengeTaskUseCaseProvider;

  private final Provider<GetIdsAndNameFromIcqPMSQueryServiceUseCase> getIdsAndNameFromIcqPMSQueryServiceUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<GetIdsAndNameFromContentfulEntryIdUseCase> getIdsAndNameFromContentfulEntryIdUseCaseProvider;

  /**
   * The clear-all-new-chapter, inbox reply, inbox promotion, titles repository and refresh
   * providers fill positions twenty-four to twenty-eight, directly before the ICD client. get
   * draws them in that order, so any side effect a provider has on lookup happens in this
   * sequence.
   */
  private final Provider<ClearAllTitlesNewChapterUseCase> clearAllTitlesNewChapterUseCaseProvider;

  private final Provider<FetchInboxMessageRepliesUseCase> fetchInboxMessageRepliesUseCaseProvider;

  private final Provider<GetInboxPromotionsUseCase> getInboxPromotionsUseCaseProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<DefaultRefreshUpdatedTitlesUseCase> defaultRefreshUpdatedTitlesUseCaseProvider;

  /**
   * The ICD client is the last of the twenty-nine dependencies. Adding a dependency means
   * appending a field, a constructor parameter, an assignment and a get call in get, plus matching
   * parameters in create and newInstance, all in the same position.
   */
  private final Provider<ICDClient> icdClientProvider;

  /**
   * Takes providers in the same order as the MainViewModel constructor takes values and stores
   * each in the field of the same name. No provider is called here, so building the factory cannot
   * fail because a dependency is not yet ready. A null provider is kept as given and would only
   * surface as a NullPointerException when get calls it.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetAllUseCase> getAllUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider,
      Provider<AddTitleUseCase<LikedTitleAddingParam>> addToLikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<SneakPeekNotifyMeUseCase> sneakPeekNotifyMeUseCaseProvider,
      Provider<ShareableURLGenerationService> shareableURLGenerationServiceProvider,
      Provider<GetDetailTitleUseCase> getDetailTitleUseCaseProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider,
      Provider<GetUserPassOfferEligibilityUseCase> getUserPassOfferEligibilityUseCaseProvider,
      Provider<CompleteChallengeTaskUseCase> completeChallengeTaskUseCaseProvider,
      Provider<GetIdsAndNameFromIcqPMSQueryServiceUseCase> getIdsAndNameFromIcqPMSQueryServiceUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetIdsAndNameFromContentfulEntryIdUseCase> getIdsAndNameFromContentfulEntryIdUseCaseProvider,
      Provider<ClearAllTitlesNewChapterUseCase> clearAllTitlesNewChapterUseCaseProvider,
      Provider<FetchInboxMessageRepliesUseCase> fetchInboxMessageRepliesUseCaseProvider,
      Provider<GetInboxPromotionsUseCase> getInboxPromotionsUseCaseProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<DefaultRefreshUpdatedTitlesUseCase> defaultRefreshUpdatedTitlesUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    // Assignment order has no effect on behaviour, since each field is independent. Only the order
    // of the arguments in get, create and newInstance must track the constructor parameters.
    this.applicationProvider = applicationProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.getAllUseCaseProvider = getAllUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.addToReadLaterTitleUseCaseProvider = addToReadLaterTitleUseCaseProvider;
    this.addToLikeTitleUseCaseProvider = addToLikeTitleUseCaseProvider;
    this.addToSubscribeTitleUseCaseProvider = addToSubscribeTitleUseCaseProvider;
    this.sneakPeekNotifyMeUseCaseProvider = sneakPeekNotifyMeUseCaseProvider;
    this.shareableURLGenerationServiceProvider = shareableURLGenerationServiceProvider;
    this.getDetailTitleUseCaseProvider = getDetailTitleUseCaseProvider;
    this.getFWAConfigUseCaseProvider = getFWAConfigUseCaseProvider;
    this.storeTransactionManagerProvider = storeTransactionManagerProvider;
    this.paymentServiceManagerProvider = paymentServiceManagerProvider;
    this.getInkConfigUseCaseProvider = getInkConfigUseCaseProvider;
    this.viewerSettingRepositoryProvider = viewerSettingRepositoryProvider;
    this.getUserPassOfferEligibilityUseCaseProvider = getUserPassOfferEligibilityUseCaseProvider;
    this.completeChallengeTaskUseCaseProvider = completeChallengeTaskUseCaseProvider;
    this.getIdsAndNameFromIcqPMSQueryServiceUseCaseProvider = getIdsAndNameFromIcqPMSQueryServiceUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.getIdsAndNameFromContentfulEntryIdUseCaseProvider = getIdsAndNameFromContentfulEntryIdUseCaseProvider;
    this.clearAllTitlesNewChapterUseCaseProvider = clearAllTitlesNewChapterUseCaseProvider;
    this.fetchInboxMessageRepliesUseCaseProvider = fetchInboxMessageRepliesUseCaseProvider;
    this.getInboxPromotionsUseCaseProvider = getInboxPromotionsUseCaseProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.defaultRefreshUpdatedTitlesUseCaseProvider = defaultRefreshUpdatedTitlesUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * Implements the Provider contract that Factory extends, so Dagger, or Hilt's view model map,
   * can ask this object for a MainViewModel whenever one is needed.
   */
  @Override
  public MainViewModel get() {
    // Resolves all twenty-nine providers left to right, as Java evaluates arguments in order, then
    // constructs the view model. For example, a second get call repeats every provider lookup and
    // returns a distinct MainViewModel. Any dependency bound as a singleton is shared between the
    // two view models, while unscoped ones are new. If any provider throws, the remaining ones are
    // not called and no view model is made.
    return newInstance(applicationProvider.get(), syncRepositoryProvider.get(), homeRepositoryProvider.get(), getAllUseCaseProvider.get(), getUserUseCaseProvider.get(), badgeRepositoryProvider.get(), userRepositoryProvider.get(), addToReadLaterTitleUseCaseProvider.get(), addToLikeTitleUseCaseProvider.get(), addToSubscribeTitleUseCaseProvider.get(), sneakPeekNotifyMeUseCaseProvider.get(), shareableURLGenerationServiceProvider.get(), getDetailTitleUseCaseProvider.get(), getFWAConfigUseCaseProvider.get(), storeTransactionManagerProvider.get(), paymentServiceManagerProvider.get(), getInkConfigUseCaseProvider.get(), viewerSettingRepositoryProvider.get(), getUserPassOfferEligibilityUseCaseProvider.get(), completeChallengeTaskUseCaseProvider.get(), getIdsAndNameFromIcqPMSQueryServiceUseCaseProvider.get(), appConfigRepositoryProvider.get(), getIdsAndNameFromContentfulEntryIdUseCaseProvider.get(), clearAllTitlesNewChapterUseCaseProvider.get(), fetchInboxMessageRepliesUseCaseProvider.get(), getInboxPromotionsUseCaseProvider.get(), titlesRepositoryProvider.get(), defaultRefreshUpdatedTitlesUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list, giving callers a way
   * to obtain a factory without invoking the constructor by name.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GetAllUseCase> getAllUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<BadgeRepository> badgeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider,
      Provider<AddTitleUseCase<LikedTitleAddingParam>> addToLikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<SneakPeekNotifyMeUseCase> sneakPeekNotifyMeUseCaseProvider,
      Provider<ShareableURLGenerationService> shareableURLGenerationServiceProvider,
      Provider<GetDetailTitleUseCase> getDetailTitleUseCaseProvider,
      Provider<GetFWAConfigUseCase> getFWAConfigUseCaseProvider,
      Provider<StoreTransactionManager> storeTransactionManagerProvider,
      Provider<PaymentServiceManager> paymentServiceManagerProvider,
      Provider<GetInkConfigUseCase> getInkConfigUseCaseProvider,
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider,
      Provider<GetUserPassOfferEligibilityUseCase> getUserPassOfferEligibilityUseCaseProvider,
      Provider<CompleteChallengeTaskUseCase> completeChallengeTaskUseCaseProvider,
      Provider<GetIdsAndNameFromIcqPMSQueryServiceUseCase> getIdsAndNameFromIcqPMSQueryServiceUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetIdsAndNameFromContentfulEntryIdUseCase> getIdsAndNameFromContentfulEntryIdUseCaseProvider,
      Provider<ClearAllTitlesNewChapterUseCase> clearAllTitlesNewChapterUseCaseProvider,
      Provider<FetchInboxMessageRepliesUseCase> fetchInboxMessageRepliesUseCaseProvider,
      Provider<GetInboxPromotionsUseCase> getInboxPromotionsUseCaseProvider,
      Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<DefaultRefreshUpdatedTitlesUseCase> defaultRefreshUpdatedTitlesUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    // Passes every provider straight through in unchanged order. It adds no caching or checking,
    // so create and the constructor produce equivalent factories.
    return new MainViewModel_Factory(applicationProvider, syncRepositoryProvider, homeRepositoryProvider, getAllUseCaseProvider, getUserUseCaseProvider, badgeRepositoryProvider, userRepositoryProvider, addToReadLaterTitleUseCaseProvider, addToLikeTitleUseCaseProvider, addToSubscribeTitleUseCaseProvider, sneakPeekNotifyMeUseCaseProvider, shareableURLGenerationServiceProvider, getDetailTitleUseCaseProvider, getFWAConfigUseCaseProvider, storeTransactionManagerProvider, paymentServiceManagerProvider, getInkConfigUseCaseProvider, viewerSettingRepositoryProvider, getUserPassOfferEligibilityUseCaseProvider, completeChallengeTaskUseCaseProvider, getIdsAndNameFromIcqPMSQueryServiceUseCaseProvider, appConfigRepositoryProvider, getIdsAndNameFromContentfulEntryIdUseCaseProvider, clearAllTitlesNewChapterUseCaseProvider, fetchInboxMessageRepliesUseCaseProvider, getInboxPromotionsUseCaseProvider, titlesRepositoryProvider, defaultRefreshUpdatedTitlesUseCaseProvider, icdClientProvider);
  }

  /**
   * Builds a MainViewModel from already-resolved values instead of providers. get delegates to it,
   * and a caller that already holds concrete dependencies can use it directly. Parameter order
   * must match the view model's constructor, and since every parameter type is distinct, the
   * compiler rejects a swapped pair.
   */
  public static MainViewModel newInstance(Application application, SyncRepository syncRepository,
      HomeRepository homeRepository, GetAllUseCase getAllUseCase, GetUserUseCase getUserUseCase,
      BadgeRepository badgeRepository, UserRepository userRepository,
      AddTitleUseCase<ReadLaterTitleAddingParam> addToReadLaterTitleUseCase,
      AddTitleUseCase<LikedTitleAddingParam> addToLikeTitleUseCase,
      AddTitleUseCase<SubscribedTitleAddingParam> addToSubscribeTitleUseCase,
      SneakPeekNotifyMeUseCase sneakPeekNotifyMeUseCase,
      ShareableURLGenerationService shareableURLGenerationService,
      GetDetailTitleUseCase getDetailTitleUseCase, GetFWAConfigUseCase getFWAConfigUseCase,
      StoreTransactionManager storeTransactionManager, PaymentServiceManager paymentServiceManager,
      GetInkConfigUseCase getInkConfigUseCase, ViewerSettingRepository viewerSettingRepository,
      GetUserPassOfferEligibilityUseCase getUserPassOfferEligibilityUseCase,
      CompleteChallengeTaskUseCase completeChallengeTaskUseCase,
      GetIdsAndNameFromIcqPMSQueryServiceUseCase getIdsAndNameFromIcqPMSQueryServiceUseCase,
      AppConfigRepository appConfigRepository,
      GetIdsAndNameFromContentfulEntryIdUseCase getIdsAndNameFromContentfulEntryIdUseCase,
      ClearAllTitlesNewChapterUseCase clearAllTitlesNewChapterUseCase,
      FetchInboxMessageRepliesUseCase fetchInboxMessageRepliesUseCase,
      GetInboxPromotionsUseCase getInboxPromotionsUseCase, TitlesRepository titlesRepository,
      DefaultRefreshUpdatedTitlesUseCase defaultRefreshUpdatedTitlesUseCase, ICDClient icdClient) {
    // Calls the MainViewModel constructor directly, so any validation or side effects on
    // construction live in that constructor, not here. A new object results on every call.
    return new MainViewModel(application, syncRepository, homeRepository, getAllUseCase, getUserUseCase, badgeRepository, userRepository, addToReadLaterTitleUseCase, addToLikeTitleUseCase, addToSubscribeTitleUseCase, sneakPeekNotifyMeUseCase, shareableURLGenerationService, getDetailTitleUseCase, getFWAConfigUseCase, storeTransactionManager, paymentServiceManager, getInkConfigUseCase, viewerSettingRepository, getUserPassOfferEligibilityUseCase, completeChallengeTaskUseCase, getIdsAndNameFromIcqPMSQueryServiceUseCase, appConfigRepository, getIdsAndNameFromContentfulEntryIdUseCase, clearAllTitlesNewChapterUseCase, fetchInboxMessageRepliesUseCase, getInboxPromotionsUseCase, titlesRepository, defaultRefreshUpdatedTitlesUseCase, icdClient);
  }
}
