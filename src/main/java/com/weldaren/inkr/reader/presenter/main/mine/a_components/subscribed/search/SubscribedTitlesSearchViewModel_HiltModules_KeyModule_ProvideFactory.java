/*
 * Wraps the search view model's KeyModule.provide in a stateless Dagger Factory of Boolean. create
 * returns one shared instance, and both get and the static provide forward to the module.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import dagger.internal.Factory;

public final class SubscribedTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscribedTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscribedTitlesSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy JVM class initialization creates the shared instance on the first call to create.
   */
  private static final class InstanceHolder {
    private static final SubscribedTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribedTitlesSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
