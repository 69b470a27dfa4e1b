/*
 * Registers the fragment's view model in the HiltViewModelMap: BindsModule maps its class to the
 * instance as a ViewModel, and KeyModule adds the class key to the key set. Private constructors
 * keep these from being instantiated.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrendingTodayDetailFragmentViewModel_HiltModules {
  private TrendingTodayDetailFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrendingTodayDetailFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrendingTodayDetailFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrendingTodayDetailFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the map entry's key is what counts.
      return true;
    }
  }
}
