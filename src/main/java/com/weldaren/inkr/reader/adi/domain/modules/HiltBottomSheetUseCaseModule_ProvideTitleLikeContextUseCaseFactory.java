/*
 * Supplies a GetTitleContextUseCase that yields Boolean, built from the liked-title library
 * repository alone. get() asks the single provider for the repository and passes it to
 * HiltBottomSheetUseCaseModule.INSTANCE. create and the static provide method give provider-based
 * and direct ways to reach the same module call.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltBottomSheetUseCaseModule_ProvideTitleLikeContextUseCaseFactory implements Factory<GetTitleContextUseCase<Boolean>> {
  /**
   * The type arguments must match the module method's parameter; at run time they are erased and
   * not checked.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedTitleRepositoryProvider;

  public HiltBottomSheetUseCaseModule_ProvideTitleLikeContextUseCaseFactory(
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedTitleRepositoryProvider) {
    this.likedTitleRepositoryProvider = likedTitleRepositoryProvider;
  }

  /**
   * Asks the provider and the module again on every call, so each call returns whatever new or
   * shared object the module hands back; nothing is cached here.
   */
  @Override
  public GetTitleContextUseCase<Boolean> get() {
    return provideTitleLikeContextUseCase(likedTitleRepositoryProvider.get());
  }

  public static HiltBottomSheetUseCaseModule_ProvideTitleLikeContextUseCaseFactory create(
      Provider<LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>> likedTitleRepositoryProvider) {
    return new HiltBottomSheetUseCaseModule_ProvideTitleLikeContextUseCaseFactory(likedTitleRepositoryProvider);
  }

  /**
   * The module decides how the repository's data becomes a Boolean context; this method only
   * forwards the argument and applies Dagger's non-null check.
   */
  public static GetTitleContextUseCase<Boolean> provideTitleLikeContextUseCase(
      LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption> likedTitleRepository) {
    GetTitleContextUseCase<Boolean> instance = HiltBottomSheetUseCaseModule.INSTANCE.provideTitleLikeContextUseCase(likedTitleRepository);
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
