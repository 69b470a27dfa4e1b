/*
 * Makes FragmentLockIndicatorViewModel available to Hilt's view model lookup. BindsModule maps the
 * view model class key to the instance as a ViewModel. KeyModule adds a true entry under that same
 * key to the set Hilt checks for known view model classes.
 */
package com.weldaren.inkr.reader.presenter.viewer.lock_indicator;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FragmentLockIndicatorViewModel_HiltModules {
  private FragmentLockIndicatorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger reuses FragmentLockIndicatorViewModel's own binding
     * and only retypes it as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FragmentLockIndicatorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FragmentLockIndicatorViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FragmentLockIndicatorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
