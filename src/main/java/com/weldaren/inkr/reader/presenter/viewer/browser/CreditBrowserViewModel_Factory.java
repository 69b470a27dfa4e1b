/*
 * Supplies CreditBrowserViewModel instances to Dagger: get delegates to newInstance, which runs
 * the no-argument constructor, while create returns one shared factory held in a nested class.
 */
package com.weldaren.inkr.reader.presenter.viewer.browser;

import dagger.internal.Factory;

public final class CreditBrowserViewModel_Factory implements Factory<CreditBrowserViewModel> {
  @Override
  public CreditBrowserViewModel get() {
    // Builds a fresh view model on every call rather than caching one.
    return newInstance();
  }

  public static CreditBrowserViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditBrowserViewModel newInstance() {
    return new CreditBrowserViewModel();
  }

  private static final class InstanceHolder {
    private static final CreditBrowserViewModel_Factory INSTANCE = new CreditBrowserViewModel_Factory();
  }
}
