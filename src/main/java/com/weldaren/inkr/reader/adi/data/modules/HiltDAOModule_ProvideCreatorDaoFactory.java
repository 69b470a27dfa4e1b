/*
 * Supplies CreatorDao to Dagger by resolving the INKRDatabase from its provider on each get() call
 * and passing it to HiltDAOModule's provideCreatorDao, which rejects a null result through
 * checkNotNullFromProvides.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreatorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltDAOModule_ProvideCreatorDaoFactory implements Factory<CreatorDao> {
  private final Provider<INKRDatabase> dbProvider;

  public HiltDAOModule_ProvideCreatorDaoFactory(Provider<INKRDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CreatorDao get() {
    // The database is resolved on every call, so this factory holds no CreatorDao of its own.
    return provideCreatorDao(dbProvider.get());
  }

  public static HiltDAOModule_ProvideCreatorDaoFactory create(Provider<INKRDatabase> dbProvider) {
    return new HiltDAOModule_ProvideCreatorDaoFactory(dbProvider);
  }

  public static CreatorDao provideCreatorDao(INKRDatabase db) {
    return Preconditions.checkNotNullFromProvides(HiltDAOModule.INSTANCE.provideCreatorDao(db));
  }
}
