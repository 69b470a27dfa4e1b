/*
 * Dagger component method that injects fields into DislikedTitlesSearchActivity;
 * Hilt_DislikedTitlesSearchActivity.inject() calls it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

public interface DislikedTitlesSearchActivity_GeneratedInjector {
  void injectDislikedTitlesSearchActivity(DislikedTitlesSearchActivity dislikedTitlesSearchActivity);
}
