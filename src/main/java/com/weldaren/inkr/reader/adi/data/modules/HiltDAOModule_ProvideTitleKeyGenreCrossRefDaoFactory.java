/*
 * Supplies a TitleKeyGenreCrossRefDao to the dependency graph. get() pulls the database from its
 * provider and hands it to the static provide method, which asks the HiltDAOModule singleton for
 * the DAO.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleKeyGenreCrossRefDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltDAOModule_ProvideTitleKeyGenreCrossRefDaoFactory implements Factory<TitleKeyGenreCrossRefDao> {
  private final Provider<INKRDatabase> dbProvider;

  public HiltDAOModule_ProvideTitleKeyGenreCrossRefDaoFactory(Provider<INKRDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TitleKeyGenreCrossRefDao get() {
    return provideTitleKeyGenreCrossRefDao(dbProvider.get());
  }

  public static HiltDAOModule_ProvideTitleKeyGenreCrossRefDaoFactory create(
      Provider<INKRDatabase> dbProvider) {
    return new HiltDAOModule_ProvideTitleKeyGenreCrossRefDaoFactory(dbProvider);
  }

  public static TitleKeyGenreCrossRefDao provideTitleKeyGenreCrossRefDao(INKRDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(HiltDAOModule.INSTANCE.provideTitleKeyGenreCrossRefDao(db));
  }
}
