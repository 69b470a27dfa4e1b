/*
 * Turns KeyModule.provide() into a Dagger Factory<Boolean>. get() and provide() delegate to it,
 * and create() shares one stateless instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

import dagger.internal.Factory;

public final class ReadLaterTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadLaterTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadLaterTitlesSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is created on first use of create() through class initialization.
   */
  private static final class InstanceHolder {
    private static final ReadLaterTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadLaterTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
