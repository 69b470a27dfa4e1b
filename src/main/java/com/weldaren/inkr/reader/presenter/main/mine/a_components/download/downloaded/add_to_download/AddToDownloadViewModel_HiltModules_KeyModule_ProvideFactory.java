/*
 * Supplies the constant true that KeyModule contributes for AddToDownloadViewModel, through one
 * shared factory instance returned by create().
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download;

import dagger.internal.Factory;

public final class AddToDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddToDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddToDownloadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialization guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final AddToDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
