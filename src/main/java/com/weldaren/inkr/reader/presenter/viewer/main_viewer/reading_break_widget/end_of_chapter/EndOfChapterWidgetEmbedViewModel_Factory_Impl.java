/*
 * Implements the view model's Factory interface by handing each create call to
 * EndOfChapterWidgetEmbedViewModel_Factory, which adds the ICDClient. Both static methods wrap one
 * new adapter in an InstanceFactory, and the provider they return hands back that same adapter on
 * every get.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.end_of_chapter;

import com.weldaren.inkr.android.core_viewer.support.ReadingMode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EndOfChapterWidgetEmbedViewModel_Factory_Impl implements EndOfChapterWidgetEmbedViewModel.Factory {
  private final EndOfChapterWidgetEmbedViewModel_Factory delegateFactory;

  EndOfChapterWidgetEmbedViewModel_Factory_Impl(
      EndOfChapterWidgetEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EndOfChapterWidgetEmbedViewModel create(String titleId, String chapterId,
      CoroutineScope coroutineScope, ReadingMode readingMode) {
    // The interface takes coroutineScope before readingMode, while the delegate expects
    // readingMode first, so the two are swapped here; their types differ, so a mix-up would fail
    // to compile rather than pass wrong values.
    return delegateFactory.get(titleId, chapterId, readingMode, coroutineScope);
  }

  public static Provider<EndOfChapterWidgetEmbedViewModel.Factory> create(
      EndOfChapterWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EndOfChapterWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create; only the declared Provider type differs, for callers that need the
   * dagger.internal form.
   */
  public static dagger.internal.Provider<EndOfChapterWidgetEmbedViewModel.Factory> createFactoryProvider(
      EndOfChapterWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EndOfChapterWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
