/*
 * Registers SubStoreFragmentViewModel with Hilt's view-model map through two contributions sharing
 * one class key.
 */
package com.weldaren.inkr.reader.presenter.sub_store;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubStoreFragmentViewModel_HiltModules {
  private SubStoreFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so it has no body. It maps the class to the concrete view model as a ViewModel,
     * and the instance comes from the view model's own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubStoreFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubStoreFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubStoreFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the key's presence in the KeySet map is what matters.
      return true;
    }
  }
}
