/*
 * Registers TitleAccessDetailSlideUpViewModel with Hilt's view-model map. One module adds the
 * class to Hilt's key set, and the other binds the view model as a ViewModel under the same lazy
 * class key, so Hilt can build it when asked.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TitleAccessDetailSlideUpViewModel_HiltModules {
  private TitleAccessDetailSlideUpViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TitleAccessDetailSlideUpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only this key's presence in the key set matters; the true value itself carries no meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TitleAccessDetailSlideUpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TitleAccessDetailSlideUpViewModel vm);
  }
}
