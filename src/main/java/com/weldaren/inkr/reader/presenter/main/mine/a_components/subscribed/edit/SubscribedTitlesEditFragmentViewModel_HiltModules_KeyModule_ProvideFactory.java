/*
 * Dagger factory for KeyModule's boolean marker. It uses one shared instance, created lazily by
 * the holder class, and its get boxes the value returned by KeyModule.provide, so the edit view
 * model's key-set entry is always true.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit;

import dagger.internal.Factory;

public final class SubscribedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscribedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscribedTitlesEditFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubscribedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribedTitlesEditFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
