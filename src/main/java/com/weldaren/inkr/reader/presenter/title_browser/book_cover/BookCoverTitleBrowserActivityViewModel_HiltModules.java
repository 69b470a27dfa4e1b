/*
 * Holds two Dagger modules that register BookCoverTitleBrowserActivityViewModel with Hilt's view
 * model map, keyed lazily by its class. KeyModule adds the class to the key set, and BindsModule
 * maps the same key to the view model so it can be served as a plain ViewModel.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookCoverTitleBrowserActivityViewModel_HiltModules {
  /**
   * Private, so the outer class is never instantiated; it only groups the nested modules.
   */
  private BookCoverTitleBrowserActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookCoverTitleBrowserActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookCoverTitleBrowserActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookCoverTitleBrowserActivityViewModel vm);
  }
}
