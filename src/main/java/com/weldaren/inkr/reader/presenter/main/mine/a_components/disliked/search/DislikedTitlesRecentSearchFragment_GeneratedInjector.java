/*
 * Declares the method a Dagger component implements to inject DislikedTitlesRecentSearchFragment's
 * fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search;

public interface DislikedTitlesRecentSearchFragment_GeneratedInjector {
  void injectDislikedTitlesRecentSearchFragment(
      DislikedTitlesRecentSearchFragment dislikedTitlesRecentSearchFragment);
}
