/*
 * Turns the GL search activity KeyModule.provide into a Factory of Boolean; get and the static
 * provide both return its constant true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search;

import dagger.internal.Factory;

public final class AudienceGLStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudienceGLStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudienceGLStoreBrowseSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created lazily on the first create call and reused after that.
   */
  private static final class InstanceHolder {
    private static final AudienceGLStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudienceGLStoreBrowseSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
