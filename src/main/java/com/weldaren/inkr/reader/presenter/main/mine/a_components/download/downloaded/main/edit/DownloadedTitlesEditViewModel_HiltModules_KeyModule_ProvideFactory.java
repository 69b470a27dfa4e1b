/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, with one shared instance
 * created lazily.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.edit;

import dagger.internal.Factory;

public final class DownloadedTitlesEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide().
    return provide();
  }

  public static DownloadedTitlesEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first create call, so the class-initialization rules
    // create the single instance once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadedTitlesEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadedTitlesEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedTitlesEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
