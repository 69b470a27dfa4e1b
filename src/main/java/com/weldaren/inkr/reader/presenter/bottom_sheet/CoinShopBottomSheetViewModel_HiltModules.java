/*
 * Registers CoinShopBottomSheetViewModel in Hilt's view model maps using two Dagger modules, both
 * lazily keyed by the view model class. BindsModule binds the view model as a ViewModel into the
 * HiltViewModelMap map. KeyModule adds a true entry to the matching key set, which marks the class
 * as a Hilt view model.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoinShopBottomSheetViewModel_HiltModules {
    private CoinShopBottomSheetViewModel_HiltModules() {}

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(CoinShopBottomSheetViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CoinShopBottomSheetViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(CoinShopBottomSheetViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
