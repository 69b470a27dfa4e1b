/*
 * Contract for injecting dependencies into a ReadLaterTitlesEditActivity, which
 * Hilt_ReadLaterTitlesEditActivity.inject() calls.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit;

public interface ReadLaterTitlesEditActivity_GeneratedInjector {
  void injectReadLaterTitlesEditActivity(ReadLaterTitlesEditActivity readLaterTitlesEditActivity);
}
