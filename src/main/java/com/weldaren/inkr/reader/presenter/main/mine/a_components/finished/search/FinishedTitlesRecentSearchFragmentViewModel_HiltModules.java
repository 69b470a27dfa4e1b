/*
 * Adapts a bind callback for a recent-search row to the view model. onBind ignores the event and
 * view, and forwards the stored view model, the section data captured at construction and the row
 * position to RecentSearchViewModel.bindQuery.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search;

import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionData;

import o.RecentSearchBinder;
import o.RecentSearchViewModel;
import o.ViewEvent;

public final class FinishedTitlesRecentSearchFragmentViewModel_HiltModules implements RecentSearchBinder {
  private RecentSearchViewModel viewModel;
  private ContentSectionData data;

  public FinishedTitlesRecentSearchFragmentViewModel_HiltModules(RecentSearchViewModel viewModel, ContentSectionData data) {
    this.viewModel = viewModel;
    this.data = data;
  }

  @Override
  public final void onBind(ViewEvent event, Object view, int position) {
    RecentSearchViewModel.bindQuery(viewModel, data, position);
  }

  /**
   * Returns a fixed class-name string, identical on every call.
   */
  public static final class KeyModule {
    public static String key() {
      return "com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search.FinishedTitlesRecentSearchFragmentViewModel";
    }
  }
}
