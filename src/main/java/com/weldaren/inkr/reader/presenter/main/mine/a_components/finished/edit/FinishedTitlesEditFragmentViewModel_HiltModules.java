/*
 * Adapts a generic unbind callback to a presenter call. onUnbind casts the event to ItemClickEvent
 * and the view to the section view holder, then passes both with the stored presenter to
 * TitleItemPresenter.unbindItem; a mismatched type throws ClassCastException.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.edit;

import com.weldaren.inkr.reader.presenter.a_base.epoxy.StorePageSectionEpoxyModel;

import o.EditItemBinder;
import o.ItemClickEvent;
import o.TitleItemPresenter;
import o.ViewEvent;

public final class FinishedTitlesEditFragmentViewModel_HiltModules implements EditItemBinder {
  private TitleItemPresenter presenter;

  public FinishedTitlesEditFragmentViewModel_HiltModules(TitleItemPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onUnbind(ViewEvent event, Object view) {
    TitleItemPresenter.unbindItem(presenter, (ItemClickEvent) event,
        (StorePageSectionEpoxyModel.ViewHolder) view);
  }

  public static final class KeyModule {
    public static String key() {
      return "com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.edit.FinishedTitlesEditFragmentViewModel";
    }
  }
}
