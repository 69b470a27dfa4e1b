/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the activity view model's key-set entry, and
 * get() boxes the always-true result. The factory is stateless, so it is a singleton that the
 * holder idiom creates on the first call to create().
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

import dagger.internal.Factory;

public final class DislikedTitlesSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DislikedTitlesSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DislikedTitlesSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DislikedTitlesSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DislikedTitlesSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
