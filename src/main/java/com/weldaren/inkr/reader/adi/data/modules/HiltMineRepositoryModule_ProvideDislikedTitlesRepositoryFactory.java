/*
 * Supplies the library-titles repository specialised for disliked titles. Its synced items are
 * LibrarySyncedDislikedTitle, additions take DislikedTitleAddingParam, removals take
 * GeneralRemovalParam and sorting uses DislikedTitleSortOption. get() resolves, in this order, the
 * database, the titles storage, and a library-title storage typed on DislikedTitleEntity rows and
 * TitleWithDisliked query results. The static provide method then passes them to the
 * HiltMineRepositoryModule singleton. The full generic type must match at every injection site,
 * because a repository with different type arguments is a different binding.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked;
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage;
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage;
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle;
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltMineRepositoryModule_ProvideDislikedTitlesRepositoryFactory implements Factory<LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>> {
  private final Provider<INKRDatabase> databaseProvider;

  private final Provider<TitlesStorage> titleStorageProvider;

  /**
   * The storage's type arguments tie it to disliked-title entities and their joined query model,
   * so a storage with other type arguments cannot be passed here.
   */
  private final Provider<LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>> libraryTitleStorageProvider;

  public HiltMineRepositoryModule_ProvideDislikedTitlesRepositoryFactory(
      Provider<INKRDatabase> databaseProvider, Provider<TitlesStorage> titleStorageProvider,
      Provider<LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>> libraryTitleStorageProvider) {
    this.databaseProvider = databaseProvider;
    this.titleStorageProvider = titleStorageProvider;
    this.libraryTitleStorageProvider = libraryTitleStorageProvider;
  }

  @Override
  public LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> get() {
    // Nothing is cached, so every call resolves all three providers and asks the module again.
    return provideDislikedTitlesRepository(databaseProvider.get(), titleStorageProvider.get(), libraryTitleStorageProvider.get());
  }

  public static HiltMineRepositoryModule_ProvideDislikedTitlesRepositoryFactory create(
      Provider<INKRDatabase> databaseProvider, Provider<TitlesStorage> titleStorageProvider,
      Provider<LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>> libraryTitleStorageProvider) {
    return new HiltMineRepositoryModule_ProvideDislikedTitlesRepositoryFactory(databaseProvider, titleStorageProvider, libraryTitleStorageProvider);
  }

  public static LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> provideDislikedTitlesRepository(
      INKRDatabase database, TitlesStorage titleStorage,
      LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked> libraryTitleStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never get a null repository.
    return Preconditions.checkNotNullFromProvides(HiltMineRepositoryModule.INSTANCE.provideDislikedTitlesRepository(database, titleStorage, libraryTitleStorage));
  }
}
