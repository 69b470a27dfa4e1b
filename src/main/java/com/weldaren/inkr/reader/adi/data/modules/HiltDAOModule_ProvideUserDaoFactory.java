/*
 * Supplies a UserDao by taking the database from its provider and delegating to the HiltDAOModule
 * singleton, with a non-null check on the result.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltDAOModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<INKRDatabase> dbProvider;

  public HiltDAOModule_ProvideUserDaoFactory(Provider<INKRDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // Nothing is cached here, so each call reads the database provider again and asks the module
    // for a DAO again.
    return provideUserDao(dbProvider.get());
  }

  public static HiltDAOModule_ProvideUserDaoFactory create(Provider<INKRDatabase> dbProvider) {
    return new HiltDAOModule_ProvideUserDaoFactory(dbProvider);
  }

  public static UserDao provideUserDao(INKRDatabase db) {
    return Preconditions.checkNotNullFromProvides(HiltDAOModule.INSTANCE.provideUserDao(db));
  }
}
