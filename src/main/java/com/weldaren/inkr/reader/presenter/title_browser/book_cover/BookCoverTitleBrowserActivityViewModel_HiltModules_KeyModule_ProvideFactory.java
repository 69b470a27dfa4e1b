/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide
 * forward to KeyModule.provide, which returns true. The factory has no state, so create always
 * returns the one shared instance.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover;

import dagger.internal.Factory;

public final class BookCoverTitleBrowserActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookCoverTitleBrowserActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookCoverTitleBrowserActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built on the first call to create, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookCoverTitleBrowserActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookCoverTitleBrowserActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
