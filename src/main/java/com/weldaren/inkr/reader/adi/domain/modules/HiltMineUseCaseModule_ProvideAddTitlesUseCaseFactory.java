/*
 * Assembles the read-later AddTitlesUseCase from two collaborators: a library titles repository
 * and a use case that adds titles to app sync. get() resolves both providers and passes them to
 * the static provide method, which delegates to HiltMineUseCaseModule.INSTANCE and fails on a null
 * result. The generic arguments tie every piece to ReadLaterTitleAddingParam, so the repository,
 * the sync use case and the produced use case all work with the same kind of adding request.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.library.titles.AddTitlesUseCase;
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.AddTitlesToAppSyncUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideAddTitlesUseCaseFactory implements Factory<AddTitlesUseCase<ReadLaterTitleAddingParam>> {
  /**
   * All four type arguments must match the bound repository exactly; a repository typed for
   * another title kind, removal param or sort option would not satisfy this provider.
   */
  private final Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> libraryTitlesRepositoryProvider;

  /**
   * Its first type argument matches the repository's adding param above; the second,
   * GeneralSyncAddingParam, is fixed here as well and must match the binding too.
   */
  private final Provider<AddTitlesToAppSyncUseCase<ReadLaterTitleAddingParam, GeneralSyncAddingParam>> addTitlesToAppSyncUseCaseProvider;

  public HiltMineUseCaseModule_ProvideAddTitlesUseCaseFactory(
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<AddTitlesToAppSyncUseCase<ReadLaterTitleAddingParam, GeneralSyncAddingParam>> addTitlesToAppSyncUseCaseProvider) {
    this.libraryTitlesRepositoryProvider = libraryTitlesRepositoryProvider;
    this.addTitlesToAppSyncUseCaseProvider = addTitlesToAppSyncUseCaseProvider;
  }

  @Override
  public AddTitlesUseCase<ReadLaterTitleAddingParam> get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // sync use case provider on every call.
    return provideAddTitlesUseCase(libraryTitlesRepositoryProvider.get(), addTitlesToAppSyncUseCaseProvider.get());
  }

  public static HiltMineUseCaseModule_ProvideAddTitlesUseCaseFactory create(
      Provider<LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>> libraryTitlesRepositoryProvider,
      Provider<AddTitlesToAppSyncUseCase<ReadLaterTitleAddingParam, GeneralSyncAddingParam>> addTitlesToAppSyncUseCaseProvider) {
    return new HiltMineUseCaseModule_ProvideAddTitlesUseCaseFactory(libraryTitlesRepositoryProvider, addTitlesToAppSyncUseCaseProvider);
  }

  public static AddTitlesUseCase<ReadLaterTitleAddingParam> provideAddTitlesUseCase(
      LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption> libraryTitlesRepository,
      AddTitlesToAppSyncUseCase<ReadLaterTitleAddingParam, GeneralSyncAddingParam> addTitlesToAppSyncUseCase) {
    // The module receives the two dependencies in this order; a null use case from it becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideAddTitlesUseCase(libraryTitlesRepository, addTitlesToAppSyncUseCase));
  }
}
