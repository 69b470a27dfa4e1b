/*
 * Dagger factory for the queries view model's KeyModule marker. A single lazily created instance
 * comes from the holder class, and each get boxes the value returned by KeyModule.provide, which
 * is always true.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import dagger.internal.Factory;

public final class SubscribedTitleQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscribedTitleQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscribedTitleQueriesFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubscribedTitleQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribedTitleQueriesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
