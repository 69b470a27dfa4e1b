/*
 * Holds two Dagger modules that register VideoStoriesViewModel with Hilt's view model maps.
 * BindsModule adds the view model under its class key. KeyModule adds the same key with the value
 * true to the key set. The outer class cannot be instantiated.
 */
package com.weldaren.inkr.reader.presenter.video_stories;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoStoriesViewModel_HiltModules {
  private VideoStoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoStoriesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoStoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters to the key set, so the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoStoriesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
