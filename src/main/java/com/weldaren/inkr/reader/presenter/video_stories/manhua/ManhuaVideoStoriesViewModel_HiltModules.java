/*
 * Registers ManhuaVideoStoriesViewModel with Hilt through two Dagger modules. One module binds the
 * instance into a ViewModel map. The other adds its class key to a key set. Both use a lazy class
 * key.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManhuaVideoStoriesViewModel_HiltModules {
  private ManhuaVideoStoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its class key in the map that Hilt's view model factory reads.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManhuaVideoStoriesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManhuaVideoStoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean only marks that the key is present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ManhuaVideoStoriesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
