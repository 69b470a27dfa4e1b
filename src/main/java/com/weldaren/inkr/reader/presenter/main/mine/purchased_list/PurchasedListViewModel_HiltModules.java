/*
 * Holds two Dagger modules that register PurchasedListViewModel in Hilt's view model maps, both
 * under the view model class as key. KeyModule adds a marker entry to the key set, while
 * BindsModule maps the same key to the concrete instance as a ViewModel.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchasedListViewModel_HiltModules {
  private PurchasedListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchasedListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchasedListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PurchasedListViewModel vm);
  }
}
