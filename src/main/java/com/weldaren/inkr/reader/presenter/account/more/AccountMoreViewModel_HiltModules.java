/*
 * Registers AccountMoreViewModel under its class in two lazily keyed maps. BindsModule contributes
 * the view model itself as a ViewModel. KeyModule contributes an entry to the key set that marks
 * the class as available. Private constructors keep these holders from being instantiated.
 */
package com.weldaren.inkr.reader.presenter.account.more;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountMoreViewModel_HiltModules {
  private AccountMoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMoreViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide(
        ) {
      // Always true; the entry matters only for its key.
      return true;
    }
  }
}
