/*
 * Supplies the key-set entry for the edit-fragment ViewModel by delegating to KeyModule.provide().
 * create() hands out one shared, stateless instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit;

import dagger.internal.Factory;

public final class LikedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true into a Boolean.
    return provide();
  }

  public static LikedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikedTitlesEditFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final LikedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
