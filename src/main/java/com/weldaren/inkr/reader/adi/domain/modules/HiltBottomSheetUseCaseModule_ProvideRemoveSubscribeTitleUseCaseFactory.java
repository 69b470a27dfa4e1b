/*
 * Supplies a RemoveTitleUseCase over GeneralRemovalParam that is wired to the subscribed-title
 * library repository. The factory holds five providers, and each get() pulls one value from each
 * provider and passes them to HiltBottomSheetUseCaseModule.INSTANCE. The static create method only
 * wraps providers. The static provide method skips providers for callers that already hold the
 * five objects. Both paths go through the same non-null check on the module's result.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository;
import com.weldaren.inkr.reader.domain.service.push.PushService;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteTitleFromAppSyncUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltBottomSheetUseCaseModule_ProvideRemoveSubscribeTitleUseCaseFactory implements Factory<RemoveTitleUseCase<GeneralRemovalParam>> {
  /**
   * The four type arguments are what tie this to subscribed titles; they are checked only when
   * compiling and are erased at run time, so they must match the module method's first parameter
   * exactly.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryRepositoryProvider;

  /**
   * Passed on as the second argument; its two type arguments pair the local removal parameter with
   * the sync removal parameter.
   */
  private final Provider<DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>> deleteTitleFromAppSyncUseCaseProvider;

  private final Provider<UpdateTitlesRepository> updateTitlesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushService> pushServiceProvider;

  public HiltBottomSheetUseCaseModule_ProvideRemoveSubscribeTitleUseCaseFactory(
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryRepositoryProvider,
      Provider<DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>> deleteTitleFromAppSyncUseCaseProvider,
      Provider<UpdateTitlesRepository> updateTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PushService> pushServiceProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.deleteTitleFromAppSyncUseCaseProvider = deleteTitleFromAppSyncUseCaseProvider;
    this.updateTitlesRepositoryProvider = updateTitlesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  /**
   * Nothing is kept between calls, so every call asks all five providers again and builds a fresh
   * use case through the module. Java evaluates the arguments left to right. For example, if the
   * third provider (update titles) throws, the user and push providers are never asked and the
   * exception reaches the caller.
   */
  @Override
  public RemoveTitleUseCase<GeneralRemovalParam> get() {
    return provideRemoveSubscribeTitleUseCase(libraryRepositoryProvider.get(), deleteTitleFromAppSyncUseCaseProvider.get(), updateTitlesRepositoryProvider.get(), userRepositoryProvider.get(), pushServiceProvider.get());
  }

  /**
   * No provider is asked for a value here; that happens only when get() runs.
   */
  public static HiltBottomSheetUseCaseModule_ProvideRemoveSubscribeTitleUseCaseFactory create(
      Provider<LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>> libraryRepositoryProvider,
      Provider<DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>> deleteTitleFromAppSyncUseCaseProvider,
      Provider<UpdateTitlesRepository> updateTitlesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PushService> pushServiceProvider) {
    return new HiltBottomSheetUseCaseModule_ProvideRemoveSubscribeTitleUseCaseFactory(libraryRepositoryProvider, deleteTitleFromAppSyncUseCaseProvider, updateTitlesRepositoryProvider, userRepositoryProvider, pushServiceProvider);
  }

  /**
   * The module method decides how the use case is assembled; this method only forwards the
   * arguments in the same order and checks the result.
   */
  public static RemoveTitleUseCase<GeneralRemovalParam> provideRemoveSubscribeTitleUseCase(
      LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> libraryRepository,
      DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam> deleteTitleFromAppSyncUseCase,
      UpdateTitlesRepository updateTitlesRepository, UserRepository userRepository,
      PushService pushService) {
    RemoveTitleUseCase<GeneralRemovalParam> instance = HiltBottomSheetUseCaseModule.INSTANCE.provideRemoveSubscribeTitleUseCase(libraryRepository, deleteTitleFromAppSyncUseCase, updateTitlesRepository, userRepository, pushService);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned null,
    // so neither caller path ever hands out a null use case.
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
