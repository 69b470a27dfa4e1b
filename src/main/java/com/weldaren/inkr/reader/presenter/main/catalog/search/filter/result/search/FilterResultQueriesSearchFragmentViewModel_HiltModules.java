/*
 * Registers FilterResultQueriesSearchFragmentViewModel in Hilt's view-model map through two Dagger
 * modules that use the same lazy class key. BindsModule maps that key to the view model as a
 * ViewModel, and KeyModule adds the key to the key set with the value true.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilterResultQueriesSearchFragmentViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated and only groups the two
   * nested modules.
   */
  private FilterResultQueriesSearchFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilterResultQueriesSearchFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FilterResultQueriesSearchFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilterResultQueriesSearchFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
