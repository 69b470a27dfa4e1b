/*
 * Builds TitleBottomSheetViewModel objects for dependency injection. Nineteen Provider fields are
 * stored once at construction. Each call to get() asks every provider for one value and passes the
 * results, in a fixed order, to newInstance, which calls the view model constructor. create() is a
 * static shortcut to the constructor, and newInstance lets a caller that already holds the
 * dependencies skip the providers. Argument position is the only thing that links a provider to
 * its constructor parameter, and this matters because several parameters share a type.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase;
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateContextualOptionUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveRecentTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.mine.GetNumberOfDownloadedChapterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * These suppressions only silence compile-time warnings about unchecked, raw, cast and
 * Kotlin-internal use and have no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TitleBottomSheetViewModel_Factory implements Factory<TitleBottomSheetViewModel> {
  // Every provider field is final and set only in the constructor. get() calls each provider again
  // on every invocation and never caches the result, so any sharing of instances between view
  // models depends on how each provider is bound, not on this class.
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // This field and the next both have type CreateContextualOptionUseCase, so the compiler cannot
  // tell them apart. They must keep the same relative order in the fields, the constructor, get(),
  // create() and newInstance. Otherwise the two use cases reach the view model in each other's
  // slots without any error.
  private final Provider<CreateContextualOptionUseCase> contextualOptionUseCaseProvider;

  private final Provider<CreateContextualOptionUseCase> removeFromSaleContextualOptionUseCaseProvider;

  private final Provider<RemoveRecentTitleUseCase> removeFromRecentUseCaseProvider;

  // This field and the three after it share the type RemoveTitleUseCase<GeneralRemovalParam>. The
  // read-later, like, dislike and subscribe removals are told apart only by position, so a
  // reordering still compiles but hands the view model the wrong use case for each action.
  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeReadLaterTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeLikeTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeDislikeTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeSubscribeTitleUseCaseProvider;

  // Unlike the removal fields, the four adding use cases each take a different parameter type, so
  // a mix-up among them fails at compile time.
  private final Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider;

  private final Provider<AddTitleUseCase<LikedTitleAddingParam>> addToLikeTitleUseCaseProvider;

  private final Provider<AddTitleUseCase<DislikedTitleAddingParam>> addToDislikeTitleUseCaseProvider;

  private final Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetNumberOfDownloadedChapterUseCase> getNumberOfDownloadedChapterUseCaseProvider;

  private final Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider;

  // Only stores the providers and calls none of them. No dependency is created until get() runs,
  // so building the factory costs nothing beyond the field assignments.
  public TitleBottomSheetViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateContextualOptionUseCase> contextualOptionUseCaseProvider,
      Provider<CreateContextualOptionUseCase> removeFromSaleContextualOptionUseCaseProvider,
      Provider<RemoveRecentTitleUseCase> removeFromRecentUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeReadLaterTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeLikeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeDislikeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeSubscribeTitleUseCaseProvider,
      Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider,
      Provider<AddTitleUseCase<LikedTitleAddingParam>> addToLikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<DislikedTitleAddingParam>> addToDislikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetNumberOfDownloadedChapterUseCase> getNumberOfDownloadedChapterUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextualOptionUseCaseProvider = contextualOptionUseCaseProvider;
    this.removeFromSaleContextualOptionUseCaseProvider = removeFromSaleContextualOptionUseCaseProvider;
    this.removeFromRecentUseCaseProvider = removeFromRecentUseCaseProvider;
    this.removeReadLaterTitleUseCaseProvider = removeReadLaterTitleUseCaseProvider;
    this.removeLikeTitleUseCaseProvider = removeLikeTitleUseCaseProvider;
    this.removeDislikeTitleUseCaseProvider = removeDislikeTitleUseCaseProvider;
    this.removeSubscribeTitleUseCaseProvider = removeSubscribeTitleUseCaseProvider;
    this.addToReadLaterTitleUseCaseProvider = addToReadLaterTitleUseCaseProvider;
    this.addToLikeTitleUseCaseProvider = addToLikeTitleUseCaseProvider;
    this.addToDislikeTitleUseCaseProvider = addToDislikeTitleUseCaseProvider;
    this.addToSubscribeTitleUseCaseProvider = addToSubscribeTitleUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getNumberOfDownloadedChapterUseCaseProvider = getNumberOfDownloadedChapterUseCaseProvider;
    this.checkIsInkrExtraUserUseCaseProvider = checkIsInkrExtraUserUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.icdClientProvider = icdClientProvider;
    this.calculateChapterLockedStatusUseCaseProvider = calculateChapterLockedStatusUseCaseProvider;
  }

  @Override
  public TitleBottomSheetViewModel get() {
    // Calls the nineteen providers left to right in parameter order, then builds the view model
    // from the values they return. Each call yields a new TitleBottomSheetViewModel, because
    // newInstance always uses new: two calls give two distinct objects even when every provider
    // hands back the same instances. If any provider throws, the exception leaves get() and no
    // view model is built, although the providers to its left have already been called.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), contextualOptionUseCaseProvider.get(), removeFromSaleContextualOptionUseCaseProvider.get(), removeFromRecentUseCaseProvider.get(), removeReadLaterTitleUseCaseProvider.get(), removeLikeTitleUseCaseProvider.get(), removeDislikeTitleUseCaseProvider.get(), removeSubscribeTitleUseCaseProvider.get(), addToReadLaterTitleUseCaseProvider.get(), addToLikeTitleUseCaseProvider.get(), addToDislikeTitleUseCaseProvider.get(), addToSubscribeTitleUseCaseProvider.get(), getUserUseCaseProvider.get(), getNumberOfDownloadedChapterUseCaseProvider.get(), checkIsInkrExtraUserUseCaseProvider.get(), userRepositoryProvider.get(), icdClientProvider.get(), calculateChapterLockedStatusUseCaseProvider.get());
  }

  // Static entry point that does exactly what the constructor does. It makes no checks and passes
  // the providers through in the same order.
  public static TitleBottomSheetViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateContextualOptionUseCase> contextualOptionUseCaseProvider,
      Provider<CreateContextualOptionUseCase> removeFromSaleContextualOptionUseCaseProvider,
      Provider<RemoveRecentTitleUseCase> removeFromRecentUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeReadLaterTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeLikeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeDislikeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeSubscribeTitleUseCaseProvider,
      Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider,
      Provider<AddTitleUseCase<LikedTitleAddingParam>> addToLikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<DislikedTitleAddingParam>> addToDislikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetNumberOfDownloadedChapterUseCase> getNumberOfDownloadedChapterUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ICDClient> icdClientProvider,
      Provider<CalculateChapterLockedStatusUseCase> calculateChapterLockedStatusUseCaseProvider) {
    // Nothing is cached here, so each create() call returns a separate factory over the same
    // providers.
    return new TitleBottomSheetViewModel_Factory(applicationProvider, savedStateHandleProvider, contextualOptionUseCaseProvider, removeFromSaleContextualOptionUseCaseProvider, removeFromRecentUseCaseProvider, removeReadLaterTitleUseCaseProvider, removeLikeTitleUseCaseProvider, removeDislikeTitleUseCaseProvider, removeSubscribeTitleUseCaseProvider, addToReadLaterTitleUseCaseProvider, addToLikeTitleUseCaseProvider, addToDislikeTitleUseCaseProvider, addToSubscribeTitleUseCaseProvider, getUserUseCaseProvider, getNumberOfDownloadedChapterUseCaseProvider, checkIsInkrExtraUserUseCaseProvider, userRepositoryProvider, icdClientProvider, calculateChapterLockedStatusUseCaseProvider);
  }

  // Builds the view model directly from already resolved dependencies, bypassing the providers.
  // Callers must pass the two CreateContextualOptionUseCase arguments and the four
  // RemoveTitleUseCase<GeneralRemovalParam> arguments in the declared order, because the types
  // alone do not enforce it.
  public static TitleBottomSheetViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, CreateContextualOptionUseCase contextualOptionUseCase,
      CreateContextualOptionUseCase removeFromSaleContextualOptionUseCase,
      RemoveRecentTitleUseCase removeFromRecentUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeReadLaterTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeLikeTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeDislikeTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeSubscribeTitleUseCase,
      AddTitleUseCase<ReadLaterTitleAddingParam> addToReadLaterTitleUseCase,
      AddTitleUseCase<LikedTitleAddingParam> addToLikeTitleUseCase,
      AddTitleUseCase<DislikedTitleAddingParam> addToDislikeTitleUseCase,
      AddTitleUseCase<SubscribedTitleAddingParam> addToSubscribeTitleUseCase,
      GetUserUseCase getUserUseCase,
      GetNumberOfDownloadedChapterUseCase getNumberOfDownloadedChapterUseCase,
      CheckIsInkrExtraUserUseCase checkIsInkrExtraUserUseCase, UserRepository userRepository,
      ICDClient icdClient,
      CalculateChapterLockedStatusUseCase calculateChapterLockedStatusUseCase) {
    // The argument list mirrors the view model constructor's parameter order one to one, so any
    // change to that constructor must be copied here, in get() and in the fields.
    return new TitleBottomSheetViewModel(application, savedStateHandle, contextualOptionUseCase, removeFromSaleContextualOptionUseCase, removeFromRecentUseCase, removeReadLaterTitleUseCase, removeLikeTitleUseCase, removeDislikeTitleUseCase, removeSubscribeTitleUseCase, addToReadLaterTitleUseCase, addToLikeTitleUseCase, addToDislikeTitleUseCase, addToSubscribeTitleUseCase, getUserUseCase, getNumberOfDownloadedChapterUseCase, checkIsInkrExtraUserUseCase, userRepository, icdClient, calculateChapterLockedStatusUseCase);
  }
}
