/*
 * Wraps KeyModule's marker as a Dagger Factory of Boolean. get() and provide() both call
 * KeyModule.provide() and so always return true, and create() returns one shared instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail;

import dagger.internal.Factory;

public final class DownloadingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadingDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create() touches this holder. Class initialization runs once,
   * so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final DownloadingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
