/*
 * Registers UpdateTitleSearchResultViewModel with Hilt's view model lookup. KeyModule puts its
 * class key into the key set. BindsModule binds the injected instance into the ViewModel map under
 * the identical key, so the two maps line up.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateTitleSearchResultViewModel_HiltModules {
  private UpdateTitleSearchResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateTitleSearchResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only fills the map entry; the key is what records the view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateTitleSearchResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateTitleSearchResultViewModel vm);
  }
}
