/*
 * Supplies ViewerForYouViewModel instances, which need no dependencies, through a factory that is
 * itself one shared, lazily created instance.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you;

import dagger.internal.Factory;

public final class ViewerForYouViewModel_Factory implements Factory<ViewerForYouViewModel> {
  @Override
  public ViewerForYouViewModel get() {
    return newInstance();
  }

  public static ViewerForYouViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewerForYouViewModel newInstance() {
    return new ViewerForYouViewModel();
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ViewerForYouViewModel_Factory INSTANCE = new ViewerForYouViewModel_Factory();
  }
}
