/*
 * Declares the one method a component uses to inject dependencies into a
 * ReadLaterTitlesSearchResultFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search;

public interface ReadLaterTitlesSearchResultFragment_GeneratedInjector {
  void injectReadLaterTitlesSearchResultFragment(
      ReadLaterTitlesSearchResultFragment readLaterTitlesSearchResultFragment);
}
