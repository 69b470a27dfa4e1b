/*
 * Dagger modules that register ReadLaterTitlesEditFragmentViewModel with Hilt's ViewModel map.
 * BindsModule binds the ViewModel under its class key so it can be built on request. KeyModule
 * puts the same class key, mapped to true, into the key set that lists the available ViewModel
 * classes.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadLaterTitlesEditFragmentViewModel_HiltModules {
  private ReadLaterTitlesEditFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete ViewModel to ViewModel lets the map build it through its own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReadLaterTitlesEditFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReadLaterTitlesEditFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReadLaterTitlesEditFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
