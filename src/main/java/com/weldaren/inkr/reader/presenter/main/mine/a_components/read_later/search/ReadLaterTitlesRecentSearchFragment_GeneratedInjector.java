/*
 * Declares the one method through which a component injects dependencies into a
 * ReadLaterTitlesRecentSearchFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

public interface ReadLaterTitlesRecentSearchFragment_GeneratedInjector {
  void injectReadLaterTitlesRecentSearchFragment(
      ReadLaterTitlesRecentSearchFragment readLaterTitlesRecentSearchFragment);
}
