/*
 * Hilt modules that register RecommendedUpcomingViewModel under its class key. BindsModule puts
 * the instance into the view-model map as a ViewModel. KeyModule adds a true entry to the key set,
 * marking the class as a Hilt view model.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendedUpcomingViewModel_HiltModules {
  /**
   * A private constructor, because the class only groups the two nested modules.
   */
  private RecommendedUpcomingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendedUpcomingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendedUpcomingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendedUpcomingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
