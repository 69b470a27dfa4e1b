/*
 * Registers the view model in the HiltViewModelMap two ways: BindsModule maps its class to the
 * instance as a ViewModel, and KeyModule puts the same class key into the key set. Private
 * constructors keep the holder and modules from being instantiated.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrendingTodayDetailActivityViewModel_HiltModules {
  private TrendingTodayDetailActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrendingTodayDetailActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrendingTodayDetailActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrendingTodayDetailActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the class key being present matters.
      return true;
    }
  }
}
