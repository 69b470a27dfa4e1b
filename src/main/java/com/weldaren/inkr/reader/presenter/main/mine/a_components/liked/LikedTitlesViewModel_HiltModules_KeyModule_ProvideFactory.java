/*
 * Supplies the key-set entry for the liked-titles ViewModel by delegating to KeyModule.provide(),
 * through one shared, stateless instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked;

import dagger.internal.Factory;

public final class LikedTitlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from provide() into a Boolean.
    return provide();
  }

  public static LikedTitlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikedTitlesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final LikedTitlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedTitlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
