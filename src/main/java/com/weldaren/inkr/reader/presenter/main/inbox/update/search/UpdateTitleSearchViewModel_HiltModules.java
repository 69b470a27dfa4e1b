/*
 * Registers UpdateTitleSearchViewModel with Hilt's view model lookup. KeyModule adds its class key
 * to the key set. BindsModule binds the injected instance into the ViewModel map under that same
 * key.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateTitleSearchViewModel_HiltModules {
  private UpdateTitleSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateTitleSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only fills the map entry; the class key records the view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateTitleSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateTitleSearchViewModel vm);
  }
}
