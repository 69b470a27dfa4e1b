/*
 * Declares the component hook that fills the injected fields of EditDownloadingChapterFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.edit_downloading_chapters;

public interface EditDownloadingChapterFragment_GeneratedInjector {
  void injectEditDownloadingChapterFragment(EditDownloadingChapterFragment editDownloadingChapterFragment);
}
