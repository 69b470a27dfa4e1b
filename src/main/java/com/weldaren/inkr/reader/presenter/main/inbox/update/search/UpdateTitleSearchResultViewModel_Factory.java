/*
 * Builds UpdateTitleSearchResultViewModel, which needs no dependencies. A single factory object,
 * created on first use of create, serves every caller, and each get call returns a new view model.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

import dagger.internal.Factory;

public final class UpdateTitleSearchResultViewModel_Factory implements Factory<UpdateTitleSearchResultViewModel> {
  @Override
  public UpdateTitleSearchResultViewModel get() {
    return newInstance();
  }

  public static UpdateTitleSearchResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateTitleSearchResultViewModel newInstance() {
    return new UpdateTitleSearchResultViewModel();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and only once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final UpdateTitleSearchResultViewModel_Factory INSTANCE = new UpdateTitleSearchResultViewModel_Factory();
  }
}
