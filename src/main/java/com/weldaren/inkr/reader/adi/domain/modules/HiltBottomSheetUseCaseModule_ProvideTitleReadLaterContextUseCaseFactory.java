/*
 * Supplies a GetTitleContextUseCase that yields Boolean from the read-later library repository.
 * Each get() fetches that repository from its provider and hands it to
 * HiltBottomSheetUseCaseModule.INSTANCE. A static provide method offers the same module call
 * without a provider. Both routes reject a null result.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltBottomSheetUseCaseModule_ProvideTitleReadLaterContextUseCaseFactory implements Factory<GetTitleContextUseCase<Boolean>> {
  /**
   * This is typed to the read-later repository; its four type arguments are checked only at
   * compile time, so they must match the module parameter.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterTitleRepositoryProvider;

  public HiltBottomSheetUseCaseModule_ProvideTitleReadLaterContextUseCaseFactory(
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterTitleRepositoryProvider) {
    this.readLaterTitleRepositoryProvider = readLaterTitleRepositoryProvider;
  }

  /**
   * Builds through the module on every call, with no caching in this class; if the provider
   * throws, the module is never called.
   */
  @Override
  public GetTitleContextUseCase<Boolean> get() {
    return provideTitleReadLaterContextUseCase(readLaterTitleRepositoryProvider.get());
  }

  public static HiltBottomSheetUseCaseModule_ProvideTitleReadLaterContextUseCaseFactory create(
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> readLaterTitleRepositoryProvider) {
    return new HiltBottomSheetUseCaseModule_ProvideTitleReadLaterContextUseCaseFactory(readLaterTitleRepositoryProvider);
  }

  /**
   * This path is for callers that already hold the repository. It forwards the repository straight
   * to the module method of the same name.
   */
  public static GetTitleContextUseCase<Boolean> provideTitleReadLaterContextUseCase(
      LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption> readLaterTitleRepository) {
    GetTitleContextUseCase<Boolean> instance = HiltBottomSheetUseCaseModule.INSTANCE.provideTitleReadLaterContextUseCase(readLaterTitleRepository);
    // Throws NullPointerException instead of returning null if the module yields no use case.
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
