/*
 * Declares the method that Hilt_ReadLaterTitlesSearchActivity.inject() calls, after casting the
 * component, to inject the activity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

public interface ReadLaterTitlesSearchActivity_GeneratedInjector {
  void injectReadLaterTitlesSearchActivity(ReadLaterTitlesSearchActivity readLaterTitlesSearchActivity);
}
