/*
 * Builds SuggestViewModel instances for Dagger. The factory holds one Provider for each
 * constructor argument. Each call to get asks every provider for a value and passes the seven
 * values, in a fixed order, to the constructor through newInstance. The static create method wraps
 * the providers in a factory without resolving any of them, so dependencies are fetched only when
 * get runs. newInstance can also be called directly with already resolved values, which bypasses
 * the providers.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.entities.SubscribeContext;
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestViewModel_Factory implements Factory<SuggestViewModel> {
  /**
   * Asked again on every get, so each view model receives whatever this provider returns at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The repository's four type arguments (synced model, adding param, removal param and sort
   * option) must match the view model's constructor parameter exactly, or the binding will not
   * compile.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryRepositoryProvider;

  private final Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeFromSubscribeTitleUseCaseProvider;

  private final Provider<GetTitleContextUseCase<SubscribeContext>> getTitleSubscribeContextUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that fails to resolve throws
   * in get, not here.
   */
  public SuggestViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryRepositoryProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeFromSubscribeTitleUseCaseProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getTitleSubscribeContextUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.addToSubscribeTitleUseCaseProvider = addToSubscribeTitleUseCaseProvider;
    this.removeFromSubscribeTitleUseCaseProvider = removeFromSubscribeTitleUseCaseProvider;
    this.getTitleSubscribeContextUseCaseProvider = getTitleSubscribeContextUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.systemBadgeDisplayRepositoryProvider = systemBadgeDisplayRepositoryProvider;
  }

  @Override
  public SuggestViewModel get() {
    // Providers are resolved left to right, so if one throws, the ones after it are never asked. A
    // new SuggestViewModel is built on every call, and none is cached.
    return newInstance(savedStateHandleProvider.get(), libraryRepositoryProvider.get(), addToSubscribeTitleUseCaseProvider.get(), removeFromSubscribeTitleUseCaseProvider.get(), getTitleSubscribeContextUseCaseProvider.get(), getUserUseCaseProvider.get(), systemBadgeDisplayRepositoryProvider.get());
  }

  /**
   * Static entry point that matches the constructor and returns a new factory on each call, not a
   * shared one.
   */
  public static SuggestViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryRepositoryProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeFromSubscribeTitleUseCaseProvider,
      Provider<GetTitleContextUseCase<SubscribeContext>> getTitleSubscribeContextUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SystemBadgeDisplayRepository> systemBadgeDisplayRepositoryProvider) {
    return new SuggestViewModel_Factory(savedStateHandleProvider, libraryRepositoryProvider, addToSubscribeTitleUseCaseProvider, removeFromSubscribeTitleUseCaseProvider, getTitleSubscribeContextUseCaseProvider, getUserUseCaseProvider, systemBadgeDisplayRepositoryProvider);
  }

  /**
   * Passes its seven arguments straight to the SuggestViewModel constructor in the same order,
   * with no checks of its own.
   */
  public static SuggestViewModel newInstance(SavedStateHandle savedStateHandle,
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> libraryRepository,
      AddTitleUseCase<SubscribedTitleAddingParam> addToSubscribeTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeFromSubscribeTitleUseCase,
      GetTitleContextUseCase<SubscribeContext> getTitleSubscribeContextUseCase,
      GetUserUseCase getUserUseCase,
      SystemBadgeDisplayRepository systemBadgeDisplayRepository) {
    return new SuggestViewModel(savedStateHandle, libraryRepository, addToSubscribeTitleUseCase, removeFromSubscribeTitleUseCase, getTitleSubscribeContextUseCase, getUserUseCase, systemBadgeDisplayRepository);
  }
}
