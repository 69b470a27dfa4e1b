/*
 * Supplies the key-set marker for LikedTitlesSearchViewModel by forwarding to KeyModule.provide(),
 * so it always yields true. create() returns one shared instance from a lazily initialized holder
 * class.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import dagger.internal.Factory;

public final class LikedTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LikedTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikedTitlesSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LikedTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikedTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
