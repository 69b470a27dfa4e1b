/*
 * Registers TitleBottomSheetViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a class-keyed ViewModel map, and KeyModule adds a matching entry to the key set under
 * the same class key.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TitleBottomSheetViewModel_HiltModules {
  private TitleBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TitleBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TitleBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TitleBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of this class key in the key set matters.
      return true;
    }
  }
}
