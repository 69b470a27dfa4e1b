/*
 * Exposes ReadingBreakItemEmbedViewModel_Factory through the
 * ReadingBreakItemEmbedViewModel.Factory interface, so callers pass only the reading-break values
 * and never the Application. Each static method builds one adapter around the given delegate and
 * wraps it in an InstanceFactory, whose get returns that same adapter every time.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class ReadingBreakItemEmbedViewModel_Factory_Impl implements
    ReadingBreakItemEmbedViewModel.Factory {
  private final ReadingBreakItemEmbedViewModel_Factory delegateFactory;

  ReadingBreakItemEmbedViewModel_Factory_Impl(
      ReadingBreakItemEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards all six arguments in the same order to the delegate's get, which supplies the
   * application.
   */
  @Override
  public ReadingBreakItemEmbedViewModel create(ViewerInfo viewerInfo, String chapterId,
      int pageOrder, String id,
      List<? extends ReadingBreakWidgetEmbedViewModel> widgetViewModels, boolean isLastChapter) {
    return delegateFactory.get(viewerInfo, chapterId, pageOrder, id, widgetViewModels, isLastChapter);
  }

  public static Provider<ReadingBreakItemEmbedViewModel.Factory> create(
      ReadingBreakItemEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReadingBreakItemEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except that the result is typed as Dagger's Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<ReadingBreakItemEmbedViewModel.Factory> createFactoryProvider(
      ReadingBreakItemEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReadingBreakItemEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
