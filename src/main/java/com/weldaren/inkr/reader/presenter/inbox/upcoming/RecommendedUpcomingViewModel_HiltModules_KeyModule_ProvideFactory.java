/*
 * A stateless factory that yields KeyModule's constant true for the view-model key set. create
 * always returns one shared instance held in a nested class.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming;

import dagger.internal.Factory;

public final class RecommendedUpcomingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedUpcomingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendedUpcomingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class is initialized on first use, so INSTANCE is created when create is
     * first called.
     */
    private static final RecommendedUpcomingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedUpcomingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
