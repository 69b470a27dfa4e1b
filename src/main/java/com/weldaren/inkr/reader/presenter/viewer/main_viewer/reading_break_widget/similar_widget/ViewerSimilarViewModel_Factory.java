/*
 * Supplies ViewerSimilarViewModel instances, which need no dependencies. One shared factory serves
 * all callers, and each get builds a new view model.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget;

import dagger.internal.Factory;

public final class ViewerSimilarViewModel_Factory implements Factory<ViewerSimilarViewModel> {
  @Override
  public ViewerSimilarViewModel get() {
    return newInstance();
  }

  public static ViewerSimilarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewerSimilarViewModel newInstance() {
    return new ViewerSimilarViewModel();
  }

  /**
   * The holder delays creating the shared factory until create first touches it, and class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ViewerSimilarViewModel_Factory INSTANCE = new ViewerSimilarViewModel_Factory();
  }
}
