/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>, and create returns one shared factory
 * instead of allocating a new one.
 */
package com.weldaren.inkr.reader.presenter.deep_link;

import dagger.internal.Factory;

public final class DynamicLinkIntentHandlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DynamicLinkIntentHandlerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DynamicLinkIntentHandlerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE lazily and thread-safely on the first create call.
   */
  private static final class InstanceHolder {
    private static final DynamicLinkIntentHandlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicLinkIntentHandlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
