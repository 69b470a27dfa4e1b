/*
 * Registers GenreTitlesQueriesViewModel with Hilt's view model map through two modules that use
 * the same LazyClassKey. BindsModule maps that key to the view model. KeyModule adds true under
 * the same key to the HiltViewModelMap key set.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GenreTitlesQueriesViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the outer class only groups the two
   * modules.
   */
  private GenreTitlesQueriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenreTitlesQueriesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GenreTitlesQueriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenreTitlesQueriesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
