/*
 * Registers the liked-titles edit-fragment ViewModel with Hilt's ViewModel maps using two Dagger
 * modules keyed by that class. KeyModule contributes true to the key set, and BindsModule maps the
 * same key to the ViewModel bound as a ViewModel. The two keys must name the same class.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LikedTitlesEditFragmentViewModel_HiltModules {
  private LikedTitlesEditFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LikedTitlesEditFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LikedTitlesEditFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LikedTitlesEditFragmentViewModel vm);
  }
}
