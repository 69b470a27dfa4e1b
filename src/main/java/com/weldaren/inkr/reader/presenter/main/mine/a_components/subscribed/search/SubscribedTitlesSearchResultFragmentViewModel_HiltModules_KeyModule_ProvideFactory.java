/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The factory holds no state, so create
 * hands out one shared instance and get simply forwards to the module.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import dagger.internal.Factory;

public final class SubscribedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscribedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscribedTitlesSearchResultFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create first touches it, using the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final SubscribedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribedTitlesSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
