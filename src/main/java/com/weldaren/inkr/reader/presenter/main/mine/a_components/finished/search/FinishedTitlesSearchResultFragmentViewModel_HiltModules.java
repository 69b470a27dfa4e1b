/*
 * Packages a listener and a search-result view model into a Runnable, so whoever runs it later
 * performs SearchResultViewModel.dispatch with exactly the pair captured at construction. Each run
 * repeats the same dispatch.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search;

import o.SearchResultViewModel;

public final class FinishedTitlesSearchResultFragmentViewModel_HiltModules implements Runnable {
  private SearchResultViewModel.Listener listener;
  private SearchResultViewModel viewModel;

  public FinishedTitlesSearchResultFragmentViewModel_HiltModules(SearchResultViewModel.Listener listener,
      SearchResultViewModel viewModel) {
    this.listener = listener;
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    SearchResultViewModel.dispatch(listener, viewModel);
  }

  /**
   * Returns a constant class-name string.
   */
  public static final class KeyModule {
    public static String key() {
      return "com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search.FinishedTitlesSearchResultFragmentViewModel";
    }
  }
}
