/*
 * Supplies CreditCrossRefDao to Dagger by resolving the INKRDatabase from its provider on each
 * get() call and passing it to HiltDAOModule's provideCreditCrossRefDao, which rejects a null
 * result through checkNotNullFromProvides.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreditCrossRefDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltDAOModule_ProvideCreditCrossRefDaoFactory implements Factory<CreditCrossRefDao> {
  private final Provider<INKRDatabase> dbProvider;

  public HiltDAOModule_ProvideCreditCrossRefDaoFactory(Provider<INKRDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CreditCrossRefDao get() {
    // The database is resolved on every call and the module runs again, so this factory holds no
    // CreditCrossRefDao of its own.
    return provideCreditCrossRefDao(dbProvider.get());
  }

  public static HiltDAOModule_ProvideCreditCrossRefDaoFactory create(
      Provider<INKRDatabase> dbProvider) {
    return new HiltDAOModule_ProvideCreditCrossRefDaoFactory(dbProvider);
  }

  public static CreditCrossRefDao provideCreditCrossRefDao(INKRDatabase db) {
    return Preconditions.checkNotNullFromProvides(HiltDAOModule.INSTANCE.provideCreditCrossRefDao(db));
  }
}
