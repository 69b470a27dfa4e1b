/*
 * Registers SubscribedTitlesViewModel with Hilt's ViewModel multibindings. BindsModule adds the
 * view model, typed as ViewModel, under its class key. KeyModule adds the same class key to the
 * key-set map, and lookup only works when both maps hold that key.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscribedTitlesViewModel_HiltModules {
  private SubscribedTitlesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscribedTitlesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscribedTitlesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is unused data; only the key being present in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubscribedTitlesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
