/*
 * Registers DownloadedTitlesEditViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map, and KeyModule adds the same class key to
 * the key set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.edit;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadedTitlesEditViewModel_HiltModules {
  private DownloadedTitlesEditViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds the view model to the ViewModel map under its class. LazyClassKey holds the key by
     * name, so the class is not loaded when the map is built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DownloadedTitlesEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadedTitlesEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The returned true only marks the class as a member of the key set; the key carries the
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadedTitlesEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
