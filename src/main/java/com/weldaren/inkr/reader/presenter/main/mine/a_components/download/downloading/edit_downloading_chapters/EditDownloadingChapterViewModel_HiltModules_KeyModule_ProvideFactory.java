/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get and the static provide both
 * delegate straight to KeyModule, and the factory has no fields, so create returns one shared
 * instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditDownloadingChapterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditDownloadingChapterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditDownloadingChapterViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the instance until create first reads it, and class
  // initialization makes that happen once, even across threads.
  private static final class InstanceHolder {
    private static final EditDownloadingChapterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDownloadingChapterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
