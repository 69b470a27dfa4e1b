/*
 * Supplies CMSSearchResultViewModel through Dagger's Factory interface. The view model takes no
 * dependencies, so one shared factory instance is enough.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search;

import dagger.internal.Factory;

public final class CMSSearchResultViewModel_Factory implements Factory<CMSSearchResultViewModel> {
  @Override
  public CMSSearchResultViewModel get() {
    return newInstance();
  }

  public static CMSSearchResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CMSSearchResultViewModel newInstance() {
    return new CMSSearchResultViewModel();
  }

  /**
   * The holder class delays creating the single factory until create first touches it, and relies
   * on JVM class initialization to do this only once.
   */
  private static final class InstanceHolder {
    private static final CMSSearchResultViewModel_Factory INSTANCE = new CMSSearchResultViewModel_Factory();
  }
}
