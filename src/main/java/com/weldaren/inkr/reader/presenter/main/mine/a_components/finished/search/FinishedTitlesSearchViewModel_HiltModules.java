/*
 * Captures a search listener and view model so that each run() calls SearchViewModel.dispatch with
 * that same pair. Both fields are set once in the constructor and never changed.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search;

import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchViewModel;

public final class FinishedTitlesSearchViewModel_HiltModules implements Runnable {
  private SearchViewModel.Listener listener;
  private SearchViewModel viewModel;

  public FinishedTitlesSearchViewModel_HiltModules(SearchViewModel.Listener listener, SearchViewModel viewModel) {
    this.listener = listener;
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    SearchViewModel.dispatch(listener, viewModel);
  }

  /**
   * Returns a constant class-name string.
   */
  public static final class KeyModule {
    public static String key() {
      return "com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search.FinishedTitlesSearchViewModel";
    }
  }
}
