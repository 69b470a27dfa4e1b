/*
 * Declares the two Dagger modules that register TitleBrowserResumeViewModel with Hilt's ViewModel
 * maps, both keyed lazily by its class.
 */
package com.weldaren.inkr.reader.presenter.title_browser.resume;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TitleBrowserResumeViewModel_HiltModules {
  private TitleBrowserResumeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ViewModel into the map marked HiltViewModelMap, under the
     * TitleBrowserResumeViewModel class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TitleBrowserResumeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TitleBrowserResumeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TitleBrowserResumeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the information lies in the entry's class key in the KeySet
      // map.
      return true;
    }
  }
}
