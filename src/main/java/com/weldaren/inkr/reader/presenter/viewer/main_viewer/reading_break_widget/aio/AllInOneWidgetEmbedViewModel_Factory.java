/*
 * Builds AllInOneWidgetEmbedViewModel instances that need both values known only at call time and
 * services held by injection providers. The constructor only stores fourteen providers, and
 * nothing is resolved until get(). get() pulls one instance from every provider and hands them,
 * together with its four call-time arguments, to newInstance. newInstance is the single place that
 * calls the view model constructor, so its argument order must match that constructor exactly.
 * create is a static route to the same constructor.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio;

import android.app.Application;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper;
import com.weldaren.inkr.reader.domain.entities.SubscribeContext;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AllInOneWidgetEmbedViewModel_Factory {
  /**
   * Read again on every get() call rather than once here, so each view model built receives
   * whatever this provider yields at that moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider;

  private final Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * This provider and the two removal providers below share the type
   * RemoveTitleUseCase<GeneralRemovalParam>, so the compiler cannot tell them apart. Only their
   * position in the constructor, create and newInstance keeps each one bound to the field of its
   * own name.
   */
  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseSubscribeProvider;

  private final Provider<GetTitleLikedWidgetContextUseCase> getTitleLikedWidgetContextUseCaseProvider;

  private final Provider<AddTitleUseCase<LikedTitleAddingParam>> addLikedTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseLikeProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeDislikeTitleUseCaseProvider;

  private final Provider<GetTitleContextUseCase<Boolean>> getLikedTitleContextUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never constructs a
   * dependency. A null provider is not rejected here; it would only fail with a
   * NullPointerException on the first get().
   */
  public AllInOneWidgetEmbedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseSubscribeProvider,
      Provider<GetTitleLikedWidgetContextUseCase> getTitleLikedWidgetContextUseCaseProvider,
      Provider<AddTitleUseCase<LikedTitleAddingParam>> addLikedTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseLikeProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeDislikeTitleUseCaseProvider,
      Provider<GetTitleContextUseCase<Boolean>> getLikedTitleContextUseCaseProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSubscribeTitleContextUseCaseProvider = getSubscribeTitleContextUseCaseProvider;
    this.addToSubscribeTitleUseCaseProvider = addToSubscribeTitleUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.removeTitleUseCaseSubscribeProvider = removeTitleUseCaseSubscribeProvider;
    this.getTitleLikedWidgetContextUseCaseProvider = getTitleLikedWidgetContextUseCaseProvider;
    this.addLikedTitleUseCaseProvider = addLikedTitleUseCaseProvider;
    this.removeTitleUseCaseLikeProvider = removeTitleUseCaseLikeProvider;
    this.removeDislikeTitleUseCaseProvider = removeDislikeTitleUseCaseProvider;
    this.getLikedTitleContextUseCaseProvider = getLikedTitleContextUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * The call-time arguments arrive as scope, info, config, location but are spread into
   * newInstance at positions two, three, four and six, around the application and user repository.
   * For example, get(s, i, c, "loc") becomes newInstance(app, s, i, c, userRepo, "loc", ...).
   */
  public AllInOneWidgetEmbedViewModel get(CoroutineScope coroutineScope,
      AllInOneChapterInfo info, FWAConfigWrapper fwaConfig, String location) {
    // Java evaluates these arguments left to right, so applicationProvider is asked first and
    // appConfigRepositoryProvider last. If any provider throws, the exception leaves get() before
    // the view model constructor runs.
    return newInstance(applicationProvider.get(), coroutineScope, info, fwaConfig, userRepositoryProvider.get(), location, getSubscribeTitleContextUseCaseProvider.get(), addToSubscribeTitleUseCaseProvider.get(), getUserUseCaseProvider.get(), removeTitleUseCaseSubscribeProvider.get(), getTitleLikedWidgetContextUseCaseProvider.get(), addLikedTitleUseCaseProvider.get(), removeTitleUseCaseLikeProvider.get(), removeDislikeTitleUseCaseProvider.get(), getLikedTitleContextUseCaseProvider.get(), icdClientProvider.get(), calculateChapterLockedStatusUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Each call yields a new factory that shares the given provider references rather than copying
   * them, exactly as the public constructor would.
   */
  public static AllInOneWidgetEmbedViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getSubscribeTitleContextUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseSubscribeProvider,
      Provider<GetTitleLikedWidgetContextUseCase> getTitleLikedWidgetContextUseCaseProvider,
      Provider<AddTitleUseCase<LikedTitleAddingParam>> addLikedTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeTitleUseCaseLikeProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeDislikeTitleUseCaseProvider,
      Provider<GetTitleContextUseCase<Boolean>> getLikedTitleContextUseCaseProvider,
      Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new AllInOneWidgetEmbedViewModel_Factory(applicationProvider, userRepositoryProvider, getSubscribeTitleContextUseCaseProvider, addToSubscribeTitleUseCaseProvider, getUserUseCaseProvider, removeTitleUseCaseSubscribeProvider, getTitleLikedWidgetContextUseCaseProvider, addLikedTitleUseCaseProvider, removeTitleUseCaseLikeProvider, removeDislikeTitleUseCaseProvider, getLikedTitleContextUseCaseProvider, icdClientProvider, calculateChapterLockedStatusUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * Performs no lookup and no checks of its own. It passes its eighteen arguments straight to the
   * view model constructor in the same order, so a caller that already holds resolved dependencies
   * can build a view model without providers.
   */
  public static AllInOneWidgetEmbedViewModel newInstance(Application application,
      CoroutineScope coroutineScope, AllInOneChapterInfo info, FWAConfigWrapper fwaConfig,
      UserRepository userRepository, String location,
      GetTitleContextUseCase<SubscribeContext> getSubscribeTitleContextUseCase,
      AddTitleUseCase<SubscribedTitleAddingParam> addToSubscribeTitleUseCase,
      GetUserUseCase getUserUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeTitleUseCaseSubscribe,
      GetTitleLikedWidgetContextUseCase getTitleLikedWidgetContextUseCase,
      AddTitleUseCase<LikedTitleAddingParam> addLikedTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeTitleUseCaseLike,
      RemoveTitleUseCase<GeneralRemovalParam> removeDislikeTitleUseCase,
      GetTitleContextUseCase<Boolean> getLikedTitleContextUseCase, ICDClient icdClient,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase,
      AppConfigRepository appConfigRepository) {
    // The three same-typed removal use cases sit at positions ten, thirteen and fourteen. Passing
    // them in another order would still compile but put each use case in the wrong constructor
    // slot.
    return new AllInOneWidgetEmbedViewModel(application, coroutineScope, info, fwaConfig, userRepository, location, getSubscribeTitleContextUseCase, addToSubscribeTitleUseCase, getUserUseCase, removeTitleUseCaseSubscribe, getTitleLikedWidgetContextUseCase, addLikedTitleUseCase, removeTitleUseCaseLike, removeDislikeTitleUseCase, getLikedTitleContextUseCase, icdClient, calculateChapterLockedStatusUseCase, appConfigRepository);
  }
}
