/*
 * Registers SubscribedTitlesEditFragmentViewModel with Hilt's view model support through two
 * Dagger map contributions keyed by the class. KeyModule adds the class to the key set with a true
 * marker. BindsModule exposes the concrete view model as a ViewModel in the map that Hilt uses to
 * build it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscribedTitlesEditFragmentViewModel_HiltModules {
  private SubscribedTitlesEditFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscribedTitlesEditFragmentViewModel.class)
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
    @LazyClassKey(SubscribedTitlesEditFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscribedTitlesEditFragmentViewModel vm);
  }
}
