/*
 * Exposes KeyModule.provide's constant true through Dagger's Factory interface and shares one
 * instance, because the factory holds no state.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked;

import dagger.internal.Factory;

public final class DislikedTitlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DislikedTitlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DislikedTitlesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create first reads it, and JVM
   * class initialization ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final DislikedTitlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DislikedTitlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
