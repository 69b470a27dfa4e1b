/*
 * Registers the subscribed-titles search view model with Hilt in the same two-part pattern.
 * BindsModule maps the class key to the injected instance, and KeyModule adds that key to the key
 * set. A Hilt view-model lookup for this class depends on both entries.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscribedTitlesSearchViewModel_HiltModules {
  private SubscribedTitlesSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscribedTitlesSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscribedTitlesSearchViewModel vm);
  }

  /**
   * Its single provider exists only to add this class key to the Hilt key set.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscribedTitlesSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
