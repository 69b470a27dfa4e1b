/*
 * Component method through which Dagger injects DislikedTitlesSearchResultFragment's fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

public interface DislikedTitlesSearchResultFragment_GeneratedInjector {
  void injectDislikedTitlesSearchResultFragment(
      DislikedTitlesSearchResultFragment dislikedTitlesSearchResultFragment);
}
