/*
 * Adapts a generic item-bind callback to a presenter call. onBind casts the event and view to
 * their concrete types and passes them, with the presenter given at construction, to
 * TitleItemPresenter.bindItem. The position argument is not used.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished;

import com.weldaren.inkr.reader.presenter.a_base.epoxy.StorePageSectionEpoxyModel;

import o.ItemBinder;
import o.ItemClickEvent;
import o.TitleItemPresenter;
import o.ViewEvent;

public final class FinishedTitlesViewModel_HiltModules implements ItemBinder {
  private TitleItemPresenter presenter;

  public FinishedTitlesViewModel_HiltModules(TitleItemPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onBind(ViewEvent event, Object view, int position) {
    TitleItemPresenter.bindItem(presenter, (ItemClickEvent) event,
        (StorePageSectionEpoxyModel.ViewHolder) view);
  }

  public static final class KeyModule {
    /**
     * Returns the same constant string on every call.
     */
    public static String key() {
      return "com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.FinishedTitlesViewModel";
    }
  }
}
