/*
 * Registers EditUpdateTitleViewModel with Hilt's view model lookup. KeyModule adds the class key
 * to Hilt's key set. BindsModule puts the injected instance into the ViewModel map under that same
 * key. Both modules must use the same key so the two maps agree.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditUpdateTitleViewModel_HiltModules {
  private EditUpdateTitleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditUpdateTitleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only fills the map entry; the class key is what records that the view model
      // exists.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditUpdateTitleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditUpdateTitleViewModel vm);
  }
}
