/*
 * Exposes KeyModule.provide as a Factory of Boolean. create hands out one shared instance, and
 * every get returns the same value as KeyModule.provide.
 */
package com.weldaren.inkr.reader.presenter.main.home;

import dagger.internal.Factory;

public final class HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create call, and JVM class initialisation builds
   * INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
