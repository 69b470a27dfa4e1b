/*
 * Wraps the horror search activity KeyModule.provide in a Factory of Boolean that always yields
 * true; get and the static provide both delegate to it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceHorrorStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceHorrorStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceHorrorStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder keeps one instance, created when create first runs and returned by every later
   * call.
   */
  private static final class InstanceHolder {
    private static final AudienceHorrorStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceHorrorStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
