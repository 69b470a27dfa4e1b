/*
 * Registers StoreUpdateTitleTabViewModel with the Hilt view-model maps through a binds module and
 * a key module, both Dagger modules with private constructors, so the view model can be looked up
 * by its class when requested.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreUpdateTitleTabViewModel_HiltModules {
  private StoreUpdateTitleTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoreUpdateTitleTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreUpdateTitleTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds StoreUpdateTitleTabViewModel's class key to the key set; the map value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StoreUpdateTitleTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
