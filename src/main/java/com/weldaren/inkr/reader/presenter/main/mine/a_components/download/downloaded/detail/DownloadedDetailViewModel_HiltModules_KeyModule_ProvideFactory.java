/*
 * Supplies the constant true that KeyModule contributes for DownloadedDetailViewModel, through one
 * shared factory instance returned by create().
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail;

import dagger.internal.Factory;

public final class DownloadedDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadedDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadedDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is created lazily when create() first loads this class, and JVM
   * class initialization ensures it happens only once.
   */
  private static final class InstanceHolder {
    private static final DownloadedDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
