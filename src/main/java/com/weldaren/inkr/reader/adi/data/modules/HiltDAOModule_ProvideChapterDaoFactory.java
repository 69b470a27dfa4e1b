/*
 * Supplies ChapterDao to Dagger by resolving the INKRDatabase from its provider on each get() call
 * and passing it to HiltDAOModule's provideChapterDao, which rejects a null result through
 * checkNotNullFromProvides.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase;
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ChapterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltDAOModule_ProvideChapterDaoFactory implements Factory<ChapterDao> {
  private final Provider<INKRDatabase> dbProvider;

  public HiltDAOModule_ProvideChapterDaoFactory(Provider<INKRDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ChapterDao get() {
    // The database is resolved on every call, so this factory holds no ChapterDao of its own.
    return provideChapterDao(dbProvider.get());
  }

  public static HiltDAOModule_ProvideChapterDaoFactory create(Provider<INKRDatabase> dbProvider) {
    return new HiltDAOModule_ProvideChapterDaoFactory(dbProvider);
  }

  public static ChapterDao provideChapterDao(INKRDatabase db) {
    return Preconditions.checkNotNullFromProvides(HiltDAOModule.INSTANCE.provideChapterDao(db));
  }
}
