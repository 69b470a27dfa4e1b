/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry resolves to true
 * on every get. Create returns one shared instance from a nested holder class, which the JVM
 * initializes lazily on first access. Repeated create calls therefore share one factory object.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read;

import dagger.internal.Factory;

public final class RecentlyReadTitlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentlyReadTitlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentlyReadTitlesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RecentlyReadTitlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlyReadTitlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
