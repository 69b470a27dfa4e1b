/*
 * Supplies CMSCreatorsRepository to Dagger by taking a CreatorStorage from its provider on each
 * get() call and passing it to HiltCreatorRepositoryModule's provideCMSCreatorsRepository. The
 * static create method wraps a provider, and the static provide method can be called with a ready
 * CreatorStorage.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage;
import com.weldaren.inkr.reader.domain.repository.creator.CMSCreatorsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltCreatorRepositoryModule_ProvideCMSCreatorsRepositoryFactory implements Factory<CMSCreatorsRepository> {
  private final Provider<CreatorStorage> creatorStorageProvider;

  public HiltCreatorRepositoryModule_ProvideCMSCreatorsRepositoryFactory(
      Provider<CreatorStorage> creatorStorageProvider) {
    this.creatorStorageProvider = creatorStorageProvider;
  }

  @Override
  public CMSCreatorsRepository get() {
    return provideCMSCreatorsRepository(creatorStorageProvider.get());
  }

  public static HiltCreatorRepositoryModule_ProvideCMSCreatorsRepositoryFactory create(
      Provider<CreatorStorage> creatorStorageProvider) {
    return new HiltCreatorRepositoryModule_ProvideCMSCreatorsRepositoryFactory(creatorStorageProvider);
  }

  public static CMSCreatorsRepository provideCMSCreatorsRepository(CreatorStorage creatorStorage) {
    // The module's result must be non-null; a null makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(HiltCreatorRepositoryModule.INSTANCE.provideCMSCreatorsRepository(creatorStorage));
  }
}
