/*
 * Supplies UserStorage to Dagger: each get() fetches a UserDao from its provider and passes it to
 * HiltCommonModule's provideUserStorage, with no caching in this class, so every call goes through
 * the module again.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.UserDao;
import com.weldaren.inkr.reader.data.storage.user_storage.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltCommonModule_ProvideUserStorageFactory implements Factory<UserStorage> {
  private final Provider<UserDao> daoProvider;

  public HiltCommonModule_ProvideUserStorageFactory(Provider<UserDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UserStorage get() {
    return provideUserStorage(daoProvider.get());
  }

  public static HiltCommonModule_ProvideUserStorageFactory create(Provider<UserDao> daoProvider) {
    return new HiltCommonModule_ProvideUserStorageFactory(daoProvider);
  }

  public static UserStorage provideUserStorage(UserDao dao) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // UserStorage.
    return Preconditions.checkNotNullFromProvides(HiltCommonModule.INSTANCE.provideUserStorage(dao));
  }
}
