/*
 * Registers the liked-titles ViewModel with Hilt's ViewModel maps through two Dagger modules keyed
 * by the ViewModel class. KeyModule adds a true entry to the key set, and BindsModule maps the
 * same key to the ViewModel bound as a ViewModel. Both keys must name the same class.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LikedTitlesViewModel_HiltModules {
  private LikedTitlesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LikedTitlesViewModel.class)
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
    @LazyClassKey(LikedTitlesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LikedTitlesViewModel vm);
  }
}
