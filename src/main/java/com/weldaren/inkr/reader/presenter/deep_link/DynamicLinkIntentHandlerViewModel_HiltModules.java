/*
 * Registers DynamicLinkIntentHandlerViewModel with Hilt's view model map. BindsModule puts the
 * instance into HiltViewModelMap under the class key. KeyModule adds a true flag under the same
 * key to the key set, which lists the class as available.
 */
package com.weldaren.inkr.reader.presenter.deep_link;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DynamicLinkIntentHandlerViewModel_HiltModules {
  private DynamicLinkIntentHandlerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DynamicLinkIntentHandlerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicLinkIntentHandlerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicLinkIntentHandlerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used, so the value is a constant marker.
      return true;
    }
  }
}
