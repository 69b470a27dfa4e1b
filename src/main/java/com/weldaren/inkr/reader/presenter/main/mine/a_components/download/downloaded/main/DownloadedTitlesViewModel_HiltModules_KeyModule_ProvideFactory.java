/*
 * Dagger factory for KeyModule's key-set entry: get() boxes the constant true from
 * KeyModule.provide(). The factory is stateless, so create() returns one shared instance, built
 * lazily by the holder class on first use.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main;

import dagger.internal.Factory;

public final class DownloadedTitlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadedTitlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadedTitlesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadedTitlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedTitlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
