/*
 * Holds two modules that register InkHistoryViewModel in Hilt's view model map. BindsModule maps
 * the class key to the view model, typed as a ViewModel. KeyModule adds the same class key to the
 * key set with the value true.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InkHistoryViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the nested modules only.
   */
  private InkHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InkHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InkHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InkHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
