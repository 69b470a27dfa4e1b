/*
 * Registers RecentlyReadTitlesViewModel in Hilt's view model maps under its class key. KeyModule
 * adds a constant true entry to the key set that marks the class as a Hilt view model. BindsModule
 * maps the same key to the concrete view model upcast to ViewModel. Both LazyClassKey values must
 * name the same class for the entries to match.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecentlyReadTitlesViewModel_HiltModules {
  private RecentlyReadTitlesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecentlyReadTitlesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecentlyReadTitlesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentlyReadTitlesViewModel vm);
  }
}
