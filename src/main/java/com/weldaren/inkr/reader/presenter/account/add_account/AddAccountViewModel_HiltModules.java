/*
 * Registers AddAccountViewModel with Hilt's view-model lookup as two map entries under the same
 * lazy class key. BindsModule binds the concrete view model as a ViewModel, and KeyModule adds
 * that key to a key set whose value is always true.
 */
package com.weldaren.inkr.reader.presenter.account.add_account;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddAccountViewModel_HiltModules {
  private AddAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
