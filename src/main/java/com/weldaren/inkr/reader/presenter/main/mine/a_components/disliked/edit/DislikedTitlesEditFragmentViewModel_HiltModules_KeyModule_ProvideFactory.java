/*
 * Exposes KeyModule.provide's constant true through Dagger's Factory interface and shares one
 * instance, because the factory keeps no state.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit;

import dagger.internal.Factory;

public final class DislikedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DislikedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DislikedTitlesEditFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first reads it, and JVM
   * class initialization runs that step only once.
   */
  private static final class InstanceHolder {
    private static final DislikedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DislikedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
