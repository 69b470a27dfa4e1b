/*
 * Registers TitleBrowserViewModel with Hilt. BindsModule binds it into the ViewModel map under its
 * class key. KeyModule adds that class key to the key set Hilt uses to recognise its view models.
 */
package com.weldaren.inkr.reader.presenter.title_browser.base;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TitleBrowserViewModel_HiltModules {
  private TitleBrowserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TitleBrowserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TitleBrowserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TitleBrowserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
