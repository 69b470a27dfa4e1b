/*
 * Registers ShareVideoStoryBottomSheetViewModel with Hilt using two Dagger modules under a lazy
 * class key. One module binds the instance into a ViewModel map. The other records the key in a
 * key set.
 */
package com.weldaren.inkr.reader.presenter.video_stories.share;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareVideoStoryBottomSheetViewModel_HiltModules {
  /**
   * Private so this class stays a holder for the nested modules.
   */
  private ShareVideoStoryBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model into the map that Hilt's view model factory reads, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareVideoStoryBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareVideoStoryBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean true only records the key's presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShareVideoStoryBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
