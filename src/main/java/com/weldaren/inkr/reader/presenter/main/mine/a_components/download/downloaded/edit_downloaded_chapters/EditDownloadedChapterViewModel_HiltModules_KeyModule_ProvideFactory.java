/*
 * Dagger factory for KeyModule's key-set entry: get() boxes the constant true returned by
 * KeyModule.provide(). The factory holds no state, so create() always returns one shared instance.
 * That instance is built lazily through the holder class the first time create() runs.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters;

import dagger.internal.Factory;

public final class EditDownloadedChapterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditDownloadedChapterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditDownloadedChapterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditDownloadedChapterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDownloadedChapterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
