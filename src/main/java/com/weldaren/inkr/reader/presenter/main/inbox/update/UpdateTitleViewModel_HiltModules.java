/*
 * Registers UpdateTitleViewModel with the Hilt view-model maps. BindsModule maps its class key to
 * the instance as a ViewModel, and KeyModule adds the same key to the key set with the value true.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateTitleViewModel_HiltModules {
  private UpdateTitleViewModel_HiltModules() {
  }

  /**
   * Abstract, with a private constructor, so Dagger reads only its binding declaration and the
   * class itself is never instantiated.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateTitleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateTitleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateTitleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
