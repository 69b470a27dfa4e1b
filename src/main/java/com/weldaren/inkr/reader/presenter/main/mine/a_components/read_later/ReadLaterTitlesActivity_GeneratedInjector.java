/*
 * Contract for injecting dependencies into a ReadLaterTitlesActivity, which
 * Hilt_ReadLaterTitlesActivity.inject() calls.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later;

public interface ReadLaterTitlesActivity_GeneratedInjector {
  void injectReadLaterTitlesActivity(ReadLaterTitlesActivity readLaterTitlesActivity);
}
