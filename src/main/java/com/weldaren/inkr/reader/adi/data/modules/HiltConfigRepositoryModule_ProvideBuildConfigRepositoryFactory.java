/*
 * Supplies BuildConfigRepository to Dagger from HiltConfigRepositoryModule's
 * provideBuildConfigRepository, which takes no arguments, so this factory holds no providers.
 */
package com.weldaren.inkr.reader.adi.data.modules;

import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltConfigRepositoryModule_ProvideBuildConfigRepositoryFactory implements Factory<BuildConfigRepository> {
  @Override
  public BuildConfigRepository get() {
    return provideBuildConfigRepository();
  }

  public static HiltConfigRepositoryModule_ProvideBuildConfigRepositoryFactory create() {
    // The factory has no state, so create always returns the one shared instance from the nested
    // holder, built on first access under Java's class initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfigRepository provideBuildConfigRepository() {
    return Preconditions.checkNotNullFromProvides(HiltConfigRepositoryModule.INSTANCE.provideBuildConfigRepository());
  }

  private static final class InstanceHolder {
    private static final HiltConfigRepositoryModule_ProvideBuildConfigRepositoryFactory INSTANCE = new HiltConfigRepositoryModule_ProvideBuildConfigRepositoryFactory();
  }
}
