/*
 * Supplies SuggestionDetailViewModel objects, which take no dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail;

import dagger.internal.Factory;

public final class SuggestionDetailViewModel_Factory implements Factory<SuggestionDetailViewModel> {
  /**
   * Returns a new view model on every call; nothing is cached.
   */
  @Override
  public SuggestionDetailViewModel get() {
    return newInstance();
  }

  /**
   * Always returns the one shared factory held in InstanceHolder, which the JVM creates lazily
   * when that class is first initialized.
   */
  public static SuggestionDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionDetailViewModel newInstance() {
    return new SuggestionDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final SuggestionDetailViewModel_Factory INSTANCE = new SuggestionDetailViewModel_Factory();
  }
}
