/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, with one shared instance
 * created lazily.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search;

import dagger.internal.Factory;

public final class DownloadedTitlesSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide().
    return provide();
  }

  public static DownloadedTitlesSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the holder's single instance, which is created when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadedTitlesSearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadedTitlesSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedTitlesSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
