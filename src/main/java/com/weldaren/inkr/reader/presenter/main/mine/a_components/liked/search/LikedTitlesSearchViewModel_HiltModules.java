/*
 * Registers LikedTitlesSearchViewModel with Hilt's view-model maps. BindsModule maps the class key
 * to the instance as a ViewModel. KeyModule enters the same key into the key set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LikedTitlesSearchViewModel_HiltModules {
  private LikedTitlesSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LikedTitlesSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LikedTitlesSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LikedTitlesSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key under this class is what registers the view model.
      return true;
    }
  }
}
