/*
 * Supplies GetAllShortcutUseCase: get() obtains a LibraryShortcutRepository from its provider and
 * passes it through the static provide method to the HiltMineUseCaseModule singleton, which builds
 * the use case; a null result triggers a NullPointerException.
 */
package com.weldaren.inkr.reader.adi.domain.modules;

import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository;
import com.weldaren.inkr.reader.domain.use_case.mine.GetAllShortcutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineUseCaseModule_ProvideGetAllShortcutUseCaseFactory implements Factory<GetAllShortcutUseCase> {
  /**
   * Stored once and read on each get(); a null provider is not checked until that first call.
   */
  private final Provider<LibraryShortcutRepository> libraryShortcutRepositoryProvider;

  public HiltMineUseCaseModule_ProvideGetAllShortcutUseCaseFactory(
      Provider<LibraryShortcutRepository> libraryShortcutRepositoryProvider) {
    this.libraryShortcutRepositoryProvider = libraryShortcutRepositoryProvider;
  }

  @Override
  public GetAllShortcutUseCase get() {
    return provideGetAllShortcutUseCase(libraryShortcutRepositoryProvider.get());
  }

  public static HiltMineUseCaseModule_ProvideGetAllShortcutUseCaseFactory create(
      Provider<LibraryShortcutRepository> libraryShortcutRepositoryProvider) {
    return new HiltMineUseCaseModule_ProvideGetAllShortcutUseCaseFactory(libraryShortcutRepositoryProvider);
  }

  public static GetAllShortcutUseCase provideGetAllShortcutUseCase(
      LibraryShortcutRepository libraryShortcutRepository) {
    // The only input is the shortcut repository; no other state in this class affects the result.
    return Preconditions.checkNotNullFromProvides(HiltMineUseCaseModule.INSTANCE.provideGetAllShortcutUseCase(libraryShortcutRepository));
  }
}
