/*
 * Declares the component hook that fills DownloadingActivity's injected fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main;

public interface DownloadingActivity_GeneratedInjector {
  void injectDownloadingActivity(DownloadingActivity downloadingActivity);
}
