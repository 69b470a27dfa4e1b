/*
 * Supplies CreatorsRepository to Dagger by gathering eight dependencies (the INKRDatabase, five
 * storage objects, the IC data transfer service and a TitlesRepository) and passing them to
 * HiltCreatorRepositoryModule's provideCreatorsRepository. get() resolves every provider on each
 * call and delegates to the static provide method, which rejects a null result. The constructor,
 * create and the provide method all take the dependencies in one fixed order, which must match the
 * module method's parameter order.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService;
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase;
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage;
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorage;
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage;
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage;
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage;
import com.weldaren.inkr.reader.domain.repository.creator.CreatorsRepository;
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltCreatorRepositoryModule_ProvideCreatorsRepositoryFactory implements Factory<CreatorsRepository> {
  /**
   * The database handle itself is passed in addition to the separate storage objects.
   */
  private final Provider<INKRDatabase> databaseProvider;

  private final Provider<CreatorStorage> creatorStorageProvider;

  private final Provider<CreditCrossRefStorage> creditCrossRefStorageProvider;

  private final Provider<TitleKeyGenreCrossRefStorage> titleKeyGenreCrossRefStorageProvider;

  /**
   * Named titleStorageProvider but typed TitlesStorage; it feeds the titleStorage parameter, fifth
   * in order.
   */
  private final Provider<TitlesStorage> titleStorageProvider;

  private final Provider<GenreStorage> genreStorageProvider;

  private final Provider<ICDataTransferService> icDataTransferServiceProvider;

  /**
   * This repository depends on another repository, TitlesRepository, so that binding must be
   * resolvable whenever this one is, and it is resolved again on every get().
   */
  private final Provider<TitlesRepository> titlesRepositoryProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get(), so building the
   * factory does not require the dependencies to be ready.
   */
  public HiltCreatorRepositoryModule_ProvideCreatorsRepositoryFactory(
      Provider<INKRDatabase> databaseProvider, Provider<CreatorStorage> creatorStorageProvider,
      Provider<CreditCrossRefStorage> creditCrossRefStorageProvider,
      Provider<TitleKeyGenreCrossRefStorage> titleKeyGenreCrossRefStorageProvider,
      Provider<TitlesStorage> titleStorageProvider, Provider<GenreStorage> genreStorageProvider,
      Provider<ICDataTransferService> icDataTransferServiceProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.creatorStorageProvider = creatorStorageProvider;
    this.creditCrossRefStorageProvider = creditCrossRefStorageProvider;
    this.titleKeyGenreCrossRefStorageProvider = titleKeyGenreCrossRefStorageProvider;
    this.titleStorageProvider = titleStorageProvider;
    this.genreStorageProvider = genreStorageProvider;
    this.icDataTransferServiceProvider = icDataTransferServiceProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
  }

  @Override
  public CreatorsRepository get() {
    // All eight providers are resolved before the module runs, in parameter order; an exception
    // from any one aborts the rest and no repository is built.
    return provideCreatorsRepository(databaseProvider.get(), creatorStorageProvider.get(), creditCrossRefStorageProvider.get(), titleKeyGenreCrossRefStorageProvider.get(), titleStorageProvider.get(), genreStorageProvider.get(), icDataTransferServiceProvider.get(), titlesRepositoryProvider.get());
  }

  public static HiltCreatorRepositoryModule_ProvideCreatorsRepositoryFactory create(
      Provider<INKRDatabase> databaseProvider, Provider<CreatorStorage> creatorStorageProvider,
      Provider<CreditCrossRefStorage> creditCrossRefStorageProvider,
      Provider<TitleKeyGenreCrossRefStorage> titleKeyGenreCrossRefStorageProvider,
      Provider<TitlesStorage> titleStorageProvider, Provider<GenreStorage> genreStorageProvider,
      Provider<ICDataTransferService> icDataTransferServiceProvider,
      Provider<TitlesRepository> titlesRepositoryProvider) {
    return new HiltCreatorRepositoryModule_ProvideCreatorsRepositoryFactory(databaseProvider, creatorStorageProvider, creditCrossRefStorageProvider, titleKeyGenreCrossRefStorageProvider, titleStorageProvider, genreStorageProvider, icDataTransferServiceProvider, titlesRepositoryProvider);
  }

  public static CreatorsRepository provideCreatorsRepository(INKRDatabase database,
      CreatorStorage creatorStorage, CreditCrossRefStorage creditCrossRefStorage,
      TitleKeyGenreCrossRefStorage titleKeyGenreCrossRefStorage, TitlesStorage titleStorage,
      GenreStorage genreStorage, ICDataTransferService icDataTransferService,
      TitlesRepository titlesRepository) {
    // The module's result passes through checkNotNullFromProvides, which throws on null, so
    // injection never yields a null CreatorsRepository.
    return Preconditions.checkNotNullFromProvides(HiltCreatorRepositoryModule.INSTANCE.provideCreatorsRepository(database, creatorStorage, creditCrossRefStorage, titleKeyGenreCrossRefStorage, titleStorage, genreStorage, icDataTransferService, titlesRepository));
  }
}
