/*
 * Registers UnlockMethodBottomSheetViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule adds the view model to the map Hilt draws instances from, keyed lazily by
 * its class. KeyModule adds that class key to the set marking which classes Hilt may create.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnlockMethodBottomSheetViewModel_HiltModules {
  private UnlockMethodBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnlockMethodBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnlockMethodBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a presence marker; the key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UnlockMethodBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
