/*
 * Declares the component hook that fills DownloadingFragment's injected fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main;

public interface DownloadingFragment_GeneratedInjector {
  void injectDownloadingFragment(DownloadingFragment downloadingFragment);
}
