/*
 * Registers DislikedTitlesEditFragmentViewModel with Hilt's view model map through two modules.
 * BindsModule maps the class key to the view model, exposed as a plain ViewModel. KeyModule adds
 * the same class key to the key set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DislikedTitlesEditFragmentViewModel_HiltModules {
  private DislikedTitlesEditFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DislikedTitlesEditFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DislikedTitlesEditFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry under the class key is what records the view model as
     * registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DislikedTitlesEditFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
