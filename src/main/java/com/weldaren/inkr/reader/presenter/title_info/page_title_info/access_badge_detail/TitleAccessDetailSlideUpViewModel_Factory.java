/*
 * Supplies TitleAccessDetailSlideUpViewModel objects, which need no dependencies. get() and
 * newInstance() each build a new view model, and create() returns one shared factory.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail;

import dagger.internal.Factory;

public final class TitleAccessDetailSlideUpViewModel_Factory implements Factory<TitleAccessDetailSlideUpViewModel> {
  @Override
  public TitleAccessDetailSlideUpViewModel get() {
    return newInstance();
  }

  public static TitleAccessDetailSlideUpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleAccessDetailSlideUpViewModel newInstance() {
    return new TitleAccessDetailSlideUpViewModel();
  }

  /**
   * The JVM initialises this holder class, and with it the single factory, only on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final TitleAccessDetailSlideUpViewModel_Factory INSTANCE = new TitleAccessDetailSlideUpViewModel_Factory();
  }
}
